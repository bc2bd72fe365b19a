package navigation.backstack

import android.os.Bundle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

abstract class NavigationBackStack {
    // Thread safety for back stack manipulation
    private val lock = ReentrantLock(true)

    private val backStackState = MutableStateFlow(listOf<NavBackStackEntry>())
    private val transitionsInProgressState = MutableStateFlow(setOf<NavBackStackEntry>())

    // Exposed flows
    val backStack: StateFlow<List<NavBackStackEntry>> = backStackState.asStateFlow()
    val transitionsInProgress: StateFlow<Set<NavBackStackEntry>> = transitionsInProgressState.asStateFlow()

    // Transition state
    private var transitioning = false

    /**
     * Check if navigation is currently transitioning
     */
    fun isTransitioning(): Boolean = transitioning

    /**
     * Set transitioning state
     */
    fun setTransitioning(value: Boolean) {
        transitioning = value
    }

    /**
     * Mark a transition as in progress
     */
    fun markTransitionInProgress(entry: NavBackStackEntry) {
        transitionsInProgressState.value += entry
    }

    /**
     * Mark a transition as complete
     */
    fun markTransitionComplete(entry: NavBackStackEntry) {
        transitionsInProgressState.value -= entry
    }

    /**
     * Create a back stack entry for the given destination
     */
    abstract fun navigate(
        destination: NavDestination,
        args: Bundle?
    ): NavBackStackEntry

    /**
     * Append an entry to the backstack
     */
    fun removeEntry(entry: NavBackStackEntry) {
        lock.withLock {
            backStackState.value += entry
        }
    }

    /**
     * Replace the last entry with the same id in backstack
     */
    fun replaceEntry(entry: NavBackStackEntry) {
        lock.withLock {
            val newList = backStack.value.toMutableList()
            // No match gives -1, which makes set throw
            val index = newList.indexOfLast { it.id == entry.id }
            newList[index] = entry
            backStackState.value = newList
        }
    }

    /**
     * Pop to a specific destination
     */
    fun popUpTo(destination: NavBackStackEntry, inclusive: Boolean) {
        lock.withLock {
            // Keeps the entries before the first one equal to destination, and that one too unless
            // inclusive, and drops everything after it. If destination is absent, the list is
            // unchanged.
            val newList = buildList {
                for (entry in backStack.value) {
                    if (entry != destination) {
                        add(entry)
                    } else {
                        if (!inclusive) add(entry)
                        break
                    }
                }
            }
            backStackState.value = newList
        }
    }

    /**
     * Handle pop with transition
     */
    fun popWithTransition(destination: NavBackStackEntry, inclusive: Boolean) {
        // Identity checks. When destination is still marked as transitioning but is no longer on
        // the stack, nothing is changed.
        if (transitionsInProgressState.value.any { it === destination } &&
            backStack.value.none { it === destination }
        ) {
            return
        }

        transitionsInProgressState.value -= destination

        // Clears the entry that ends up on top after an inclusive pop, which is the last one below
        // destination. For [A, B, C] popping C clears B. If destination is absent, lastIndexOf
        // gives -1 and nothing matches.
        backStack.value.findLast { item ->
            item != destination && backStack.value.lastIndexOf(item) < backStack.value.lastIndexOf(destination)
        }?.let { entry ->
            transitionsInProgressState.value -= entry
        }

        popUpTo(destination, inclusive)
    }

    /**
     * Add an entry, clearing transitions of it and of the current last entry
     */
    fun removeWithTransition(entry: NavBackStackEntry) {
        // Skips when entry is both transitioning and already on the stack, compared by identity.
        if (transitionsInProgressState.value.any { it === entry } &&
            backStack.value.any { it === entry }
        ) {
            return
        }

        val lastEntry = backStack.value.lastOrNull()
        lastEntry?.let {
            transitionsInProgressState.value -= it
        }

        transitionsInProgressState.value -= entry
        removeEntry(entry)
    }

    /**
     * Replace the entry with the same id, clearing both from transitions in progress
     */
    fun finishPop(entry: NavBackStackEntry) {
        // Looked up before replaceEntry swaps it out. last throws NoSuchElementException when no
        // entry shares f().
        val predecessor = backStack.value.last { it.id == entry.id }

        transitionsInProgressState.value -= predecessor
        transitionsInProgressState.value -= entry
        replaceEntry(entry)
    }
}
