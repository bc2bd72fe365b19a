/*
 * Converts between the queue model and QueueEntity in both directions by passing all eight fields
 * positionally, so both constructors must keep the same parameter order.
 */
package app.queue3

import com.example.apibackend.data.local.domain.model.DataQueueModel
import xf.QueueEntity

fun DataQueueModel.toEntity(): QueueEntity{
    return QueueEntity(
        outputId,
        status,
        app,
        sourceUri,
        destUrl,
        folderPath,
        dateRequest,
        dateResponse
    )
}

fun QueueEntity.toModel(): DataQueueModel{
    return DataQueueModel(
        outputId,
        status,
        app,
        sourceUri,
        destUrl,
        folderPath,
        dateRequest,
        dateResponse
    )
}
