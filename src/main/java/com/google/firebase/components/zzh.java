/*
 * Buffers published events until zza() is called, then delivers each event to every handler
 * subscribed to its exact type, running each handler on the executor it was registered with. The
 * handlers map and pendingEvents are shared state guarded by synchronizing on this. Subscriptions
 * may change at any time; publish reads a handler snapshot only once queuing has ended.
 */
package com.google.firebase.components;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;
import com.google.firebase.events.Publisher;
import com.google.firebase.events.Subscriber;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/**
 * Simple in-process pub/sub implementation that supports multiple event types.
 */
class zzh implements Publisher, Subscriber {
    /**
     * Keyed by event type; the inner map is concurrent because publish iterates it after releasing
     * the lock while subscribe and unsubscribe may modify it. Subscribing the same handler again
     * replaces its executor rather than adding a second entry.
     */
    private final Map<Class<?>, ConcurrentHashMap<EventHandler<Object>, Executor>> handlers = new HashMap<>();
    private final Executor defaultExecutor;
    // Events published before zza() runs are queued here; null once they have been delivered.
    private Queue<Event<?>> pendingEvents = new ArrayDeque<>();

    zzh(Executor defaultExecutor) {
        this.defaultExecutor = defaultExecutor;
    }

    /**
     * Returns the live entry set, not a copy, so iteration in publish may or may not see handlers
     * added or removed concurrently; an unknown type yields an empty set.
     */
    private Set<Map.Entry<EventHandler<Object>, Executor>> getHandlers(Event<?> event) {
        Class<?> type = event.getType();
        synchronized (this) {
            Map<EventHandler<Object>, Executor> handlerMap = this.handlers.get(type);
            if (handlerMap == null) {
                return Collections.emptySet();
            }
            return handlerMap.entrySet();
        }
    }

    @Override
    public void publish(Event<?> event) {
        Preconditions.checkNotNull(event);
        synchronized (this) {
            // Checked under the lock so that each event is either queued for zza() or delivered
            // now, never both.
            if (this.pendingEvents != null) {
                this.pendingEvents.add(event);
                return;
            }
        }
        for (Map.Entry<EventHandler<Object>, Executor> subscriber : getHandlers(event)) {
            // Each handler gets its own task on its own executor, so handlers for one event may
            // run in any order or in parallel.
            subscriber.getValue().execute(() -> ((EventHandler) subscriber.getKey()).handle(event));
        }
    }

    @Override
    public <T> void subscribe(Class<T> type, EventHandler<? super T> handler) {
        // Uses the executor passed to the constructor.
        subscribe(type, this.defaultExecutor, handler);
    }

    @Override
    public <T> void subscribe(Class<T> type, Executor executor, EventHandler<? super T> handler) {
        synchronized (this) {
            Preconditions.checkNotNull(type);
            Preconditions.checkNotNull(handler);
            Preconditions.checkNotNull(executor);
            if (!this.handlers.containsKey(type)) {
                this.handlers.put(type, new ConcurrentHashMap<>());
            }
            ((ConcurrentHashMap) this.handlers.get(type)).put(handler, executor);
        }
    }

    @Override
    public <T> void unsubscribe(Class<T> type, EventHandler<? super T> handler) {
        synchronized (this) {
            Preconditions.checkNotNull(type);
            Preconditions.checkNotNull(handler);
            if (this.handlers.containsKey(type)) {
                ConcurrentHashMap<EventHandler<Object>, Executor> typeHandlers = this.handlers.get(type);
                typeHandlers.remove(handler);
                // Empty per-type maps are removed, so getHandlers falls back to the empty set.
                if (typeHandlers.isEmpty()) {
                    this.handlers.remove(type);
                }
            }
        }
    }

    /**
     * Swaps the queue out under the lock, then republishes outside it; pendingEvents is now null,
     * so those calls deliver directly. A second call is a no-op. Events published by other threads
     * right after the swap may be delivered before older queued ones.
     */
    final void zza() {
        Queue<Event<?>> oldPending = null;
        synchronized (this) {
            if (this.pendingEvents != null) {
                oldPending = this.pendingEvents;
                this.pendingEvents = null;
            }
        }
        if (oldPending != null) {
            Iterator<Event<?>> it = oldPending.iterator();
            while (it.hasNext()) {
                publish(it.next());
            }
        }
    }
}
