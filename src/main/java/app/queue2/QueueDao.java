/*
 * Defines the data-access contract for queue entries: inserting, updating, deleting and fetching
 * QueueEntity rows by output id, app, status and a response-date range, with three reads returned
 * as Flow streams and the rest as direct results. A concrete subclass supplies every abstract
 * method; the two static helpers only choose a status and then call the matching abstract query on
 * the instance passed to them.
 */
package app.queue2;

import kotlinx.coroutines.flow.Flow;

import java.util.Date;
import java.util.List;

import queue.QueueStatus;
import xf.QueueEntity;

public abstract class QueueDao {

    // Default-argument entry point: bit 8 of the mask selects QueueStatus.COMPLETED as the status
    public static List<QueueEntity> getCompletedItemsByApp$default(QueueDao dao, String app, Date startDate,
                                                                   Date endDate, QueueStatus status, int mask, Object marker) {
        // Any non-null marker makes the helper throw before a query runs, so the status choice
        // below is reached only when marker is null.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getCompletedItemsByApp");
        }
        // Worked example: mask 8 or 9 gives 8 after the AND, so COMPLETED replaces whatever status
        // was passed; mask 0 or 2 gives 0, so the passed status, even null, goes to the query
        // unchanged.
        return dao.getCompletedItemsByApp(app, startDate, endDate, (mask & 8) != 0 ? QueueStatus.COMPLETED : status);
    }

    // Default-argument entry point: bit 2 of the mask selects QueueStatus.IN_PROGRESS as the status
    public static List<QueueEntity> getInProgressItemsByApp$default(QueueDao dao, String app, QueueStatus status,
                                                                    int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getInProgressItemsByApp");
        }
        // Mask 2 or 3 gives 2 after the AND and forces IN_PROGRESS; mask 0 or 8 keeps the passed
        // status.
        return dao.getInProgressItemsByApp(app, (mask & 2) != 0 ? QueueStatus.IN_PROGRESS : status);
    }

    public abstract long insertItem(QueueEntity item);

    public abstract Flow getLiveItemsByApp(String app);

    public abstract Flow getLiveItemsByAppAndStatus(String app, QueueStatus status);

    public abstract Flow getLiveAllItems();

    public abstract void deleteById(String outputId);

    public abstract void updateItem(QueueEntity item);

    public abstract QueueEntity getItemById(String outputId);

    public abstract List<QueueEntity> getItemsByStatusAndApp(String app, QueueStatus status);

    public abstract List<QueueEntity> getCompletedItemsByApp(String app, Date startDate, Date endDate, QueueStatus status);

    public abstract List<QueueEntity> getInProgressItemsByApp(String app, QueueStatus status);
}
