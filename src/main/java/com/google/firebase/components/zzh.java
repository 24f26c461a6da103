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
    private final Map<Class<?>, ConcurrentHashMap<EventHandler<Object>, Executor>> zza = new HashMap();
    private final Executor zzc;
    // Events published before zza() runs are queued here; null once they have been delivered.
    private Queue<Event<?>> zzb = new ArrayDeque();

    zzh(Executor defaultExecutor) {
        this.zzc = defaultExecutor;
    }

    private Set<Map.Entry<EventHandler<Object>, Executor>> zza(Event<?> event) {
        Class type = event.getType();
        synchronized (this) {
            Map<EventHandler<Object>, Executor> handlerMap = (Map) this.zza.get(type);
            if (handlerMap == null) {
                return Collections.emptySet();
            }
            Set<Map.Entry<EventHandler<Object>, Executor>> entrySet = handlerMap.entrySet();
            return entrySet;
        }
    }

    @Override
    public void publish(Event<?> event) {
        Preconditions.checkNotNull(event);
        synchronized (this) {
            if (this.zzb != null) {
                this.zzb.add(event);
                return;
            }
        }
        for (Map.Entry<EventHandler<Object>, Executor> subscriber : zza(event)) {
            ((Executor) subscriber.getValue()).execute(() -> ((EventHandler) subscriber.getKey()).handle(event));
        }
    }

    @Override
    public <T> void subscribe(Class<T> type, EventHandler<? super T> handler) {
        subscribe(type, this.zzc, handler);
    }

    @Override
    public <T> void subscribe(Class<T> type, Executor executor, EventHandler<? super T> handler) {
        synchronized (this) {
            Preconditions.checkNotNull(type);
            Preconditions.checkNotNull(handler);
            Preconditions.checkNotNull(executor);
            if (!this.zza.containsKey(type)) {
                this.zza.put(type, new ConcurrentHashMap());
            }
            ((ConcurrentHashMap) this.zza.get(type)).put(handler, executor);
        }
    }

    @Override
    public <T> void unsubscribe(Class<T> type, EventHandler<? super T> handler) {
        synchronized (this) {
            Preconditions.checkNotNull(type);
            Preconditions.checkNotNull(handler);
            if (this.zza.containsKey(type)) {
                ConcurrentHashMap<EventHandler<Object>, Executor> handlers = (ConcurrentHashMap) this.zza.get(type);
                handlers.remove(handler);
                if (handlers.isEmpty()) {
                    this.zza.remove(type);
                }
            }
        }
    }

    final void zza() {
        Queue<Event<?>> oldPending = null;
        synchronized (this) {
            if (this.zzb != null) {
                oldPending = this.zzb;
                this.zzb = null;
            }
        }
        if (oldPending != null) {
            Iterator it = oldPending.iterator();
            while (it.hasNext()) {
                publish((Event) it.next());
            }
        }
    }
}
