/*
 * Implements both Sink and Source by forwarding outbound events to the wrapped sink and inbound
 * events to the wrapped source. The logger configuration passed to the constructor is not stored.
 */
package unnamed;

public final class EventRelay implements Sink, Source {

    public final Sink primary;

    public final Source secondary;

    public EventRelay(Sink sink, Source source, LoggerConfig loggerConfig) {
        primary = sink;
        secondary = source;
    }

    @Override
    public final void onInboundEvent(InboundEvent inboundEvent) {
        secondary.onInboundEvent(inboundEvent);
    }

    @Override
    public final void onOutboundEvent(OutboundEvent outboundEvent) {
        primary.onOutboundEvent(outboundEvent);
    }
}
