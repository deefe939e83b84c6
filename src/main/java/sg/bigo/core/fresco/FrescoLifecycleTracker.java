/*
 * Evicts images from Fresco's memory cache when the lifecycle owner that showed them is destroyed.
 * Callers put an owner with its URI set into ownerUris, and the overridden put also attaches one
 * shared observer to that owner's lifecycle. On ON_DESTROY the observer evicts each URI of that
 * owner, detaches itself and removes the entry.
 */
package sg.bigo.core.fresco;

import android.net.Uri;

import androidx.lifecycle.GenericLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.drawee.backends.pipeline.Fresco;

import java.util.HashSet;

import app.core.AppState;

import androidx.collection.ArrayMap;

public final class FrescoLifecycleTracker {
    private static GenericLifecycleObserver observer;

    /**
     * Static fields initialize in textual order, so observer is still null while this map is
     * built, and put must not run before the static block below assigns it.
     */
    public static final ArrayMap<LifecycleOwner, HashSet<Uri>> ownerUris = new ArrayMap<LifecycleOwner, HashSet<Uri>>() {
        @Override
        public HashSet<Uri> put(LifecycleOwner owner, HashSet<Uri> uris) {
            owner.getLifecycle().addObserver(observer);
            return super.put(owner, uris);
        }
    };

    static {
        new HashSet<>();
        observer = new GenericLifecycleObserver() {

            @Override
            public void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    for (Uri uri : ownerUris.getOrDefault(owner, null)) {
                        Fresco.getImagePipeline().evictFromMemoryCache(uri);
                        if (AppState.debug) {
                            owner.toString();
                            uri.toString();
                        }
                    }

                    owner.getLifecycle().removeObserver(this);

                    ownerUris.remove(owner);
                }
            }
        };
    }
}
