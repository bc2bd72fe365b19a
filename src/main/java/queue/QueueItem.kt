package queue

/** A queued backend job: the queue model under the name the upload code imports. */
typealias QueueItem = com.example.apibackend.data.local.domain.model.DataQueueModel
