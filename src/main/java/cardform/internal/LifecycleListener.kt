package cardform.internal

/**
 * Implemented by the parent fragment or the activity that hosts the card form.
 */
interface LifecycleListener
