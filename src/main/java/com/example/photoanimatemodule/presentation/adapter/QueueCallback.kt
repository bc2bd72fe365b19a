package com.example.photoanimatemodule.presentation.adapter

import com.example.apibackend.data.local.domain.model.DataQueueModel

/** The actions of a queued job's row: send it again, open its result, remove it. */
interface QueueCallback {
    /**
     * Each action receives the row's own item.
     */
    fun onAction(item: DataQueueModel)
    fun onPreview(item: DataQueueModel)
    fun onRemove(item: DataQueueModel)
}
