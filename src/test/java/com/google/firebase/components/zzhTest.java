/*
 * Tests zzh as an event bus on a direct executor, so delivery happens inside publish or zza and
 * results can be checked right away. Events published before zza are held back and then delivered
 * in order to subscribers of their type; after zza, publish delivers at once.
 */
package com.google.firebase.components;

import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import static org.junit.Assert.assertEquals;

// The in-process event bus.
public class zzhTest {
    private final Executor direct = Runnable::run;
    private final List<Object> received = new ArrayList<>();
    private final EventHandler<String> handler = event -> received.add(event.getPayload());

    @Test
    public void eventsWaitUntilReleasedThenReachSubscribersOfTheirType() {
        zzh bus = new zzh(direct);
        bus.subscribe(String.class, handler);
        bus.publish(new Event<>(String.class, "early"));
        // No subscriber listens for Integer, so once released this event must not reach the String
        // handler.
        bus.publish(new Event<>(Integer.class, 1));
        assertEquals(0, received.size());
        // Releases the held events; only the String one arrives.
        bus.zza();
        assertEquals(List.of("early"), received);
        bus.publish(new Event<>(String.class, "late"));
        assertEquals(List.of("early", "late"), received);
    }

    @Test
    public void unsubscribedHandlersGetNothing() {
        zzh bus = new zzh(direct);
        bus.zza();
        bus.subscribe(String.class, handler);
        bus.unsubscribe(String.class, handler);
        // Unsubscribing a handler that was never subscribed must not throw.
        bus.unsubscribe(Integer.class, event -> { });
        bus.publish(new Event<>(String.class, "dropped"));
        assertEquals(0, received.size());
    }

    @Test(expected = NullPointerException.class)
    public void publishRejectsNull() {
        new zzh(direct).publish(null);
    }
}
