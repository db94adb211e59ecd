package app.events

/**
 * Event Bus
 *
 * This is the base class for querying an event bus. Your solution should extend from this and provide a list
 * of event sinks that this bus will dispatch the events to.
 *
 * In turn each of these sinks is responsible for converting the event representation to a concrete representation
 * and (most importantly) emitting that event.
 */
abstract class EventBus {

    /**
     * Publish an event to the bus
     * @param event Event to send
     */
    fun publish(event: Event) {
        // Every sink sees every event, in list order, and filters for itself. The list is fetched
        // again on each publish. An exception in one sink stops delivery to the later ones.
        getSubscribers().forEach {
            it.process(event)
        }
    }

    /**
     * Returns the list of sinks that can be used by any Bus implementation
     */
    abstract fun getSubscribers(): List<EventSink<*>>
}
