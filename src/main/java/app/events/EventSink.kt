package app.events

/**
 * EventSinks are responsible for converting generic events to concrete event representations such as
 * analytics vendor specific code.
 */
abstract class EventSink<E : Any?> {

    /**
     * Events that accepts rejects never reach convert. Emit receives whatever convert returned,
     * unchanged.
     */
    fun process(event: Event) {
        if (accepts(event)) {
            emit(convert(event))
        }
    }

    /**
     * Converts a generic event into a vendor specific representation
     */
    protected abstract fun convert(event: Event): E

    /**
     * Emits the event representation in whatever medium the sink requires
     */
    protected abstract fun emit(item: E)

    /**
     * Whether the sink should emit this event.
     */
    protected abstract fun accepts(event: Event): Boolean
}
