package listener

/**
 * What the no-internet dialog is handed by the screen that shows it; the dialog only keeps it.
 */
interface RetryListener
