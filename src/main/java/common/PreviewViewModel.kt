package common

/**
 * What the no-internet retry dialog is shown for (the screen that asked for it).
 */
interface PreviewViewModel
