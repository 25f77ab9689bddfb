/*
 * Keeps one lazily created LiveData per string key in a shared map, so every caller that asks for
 * the same key gets the same channel and sees what the others post on it.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

/**
 * App-wide event channels keyed by name. Each key has one LiveData, so observers of a key get
 * every value posted to it while they are active.
 */
public final class EventBus {

    private static final EventBus INSTANCE = new EventBus();

    /**
     * Touched only inside the synchronized with(), and never cleared, so a channel lives as long
     * as the process.
     */
    private final Map<String, MutableLiveData<Object>> channels = new HashMap<>();

    private EventBus() {
    }

    public static EventBus get() {
        return INSTANCE;
    }

    /**
     * The channel of key, typed as the values the caller exchanges on it.
     */
    @SuppressWarnings("unchecked")
    public synchronized <T> MutableLiveData<T> with(String key, Class<T> type) {
        MutableLiveData<Object> channel = channels.get(key);
        if (channel == null) {
            channel = new MutableLiveData<>();
            channels.put(key, channel);
        }
        // The Class argument only fixes T at compile time and the cast is unchecked, so all
        // callers of one key must use the same type or a reader gets a ClassCastException.
        return (MutableLiveData<T>) (MutableLiveData<?>) channel;
    }
}
