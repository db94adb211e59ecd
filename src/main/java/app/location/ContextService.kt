package app.location

/**
 * Gives access to the application's Context; ContextServiceImpl holds it.
 */
interface ContextService
