/*
 * Keeps minidns responses in a bounded cache keyed by query message, in access order. Once more
 * entries than capacity are stored, the least recently used one is evicted. Entries expire on
 * lookup after the smaller of the answers' minimum TTL and maxTtl. Lookups and inserts are
 * synchronized, and hits, misses and expirations are counted for toString.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import org.minidns.dnsmessage.DnsMessage;
import org.minidns.dnsname.DnsName;
import org.minidns.dnsqueryresult.CachedDnsQueryResult;
import org.minidns.dnsqueryresult.DirectCachedDnsQueryResult;
import org.minidns.dnsqueryresult.DnsQueryResult;

public class LruDnsCache extends NormalizedDnsCache {

    private LinkedHashMap<DnsMessage, CachedDnsQueryResult> cache;

    private long misses = 0;
    private long expires = 0;
    private long hits = 0;

    private int capacity;
    private long maxTtl;

    public LruDnsCache() {
        this(512);
    }

    public LruDnsCache(int size) {
        this(size, Long.MAX_VALUE);
    }

    public LruDnsCache(int size, long maxTtl) {
        this.capacity = size;
        this.maxTtl = maxTtl;
        // Access order (third argument true) moves each entry read by get to the end, so
        // removeEldestEntry, checked after each put, drops the least recently used entry once size
        // exceeds capacity; capacity 512 keeps at most 512 entries.
        this.cache = new LinkedHashMap<DnsMessage, CachedDnsQueryResult>(Math.min((size + 3) / 4 + size + 2, 11), 0.75f, true) {
            @Override
            public boolean removeEldestEntry(
                    Map.Entry<DnsMessage, CachedDnsQueryResult> eldest) {
                return size() > capacity;
            }
        };
    }

    @Override
    public synchronized CachedDnsQueryResult getCachedResult(DnsMessage q) {
        CachedDnsQueryResult mdqr = cache.get(q);
        if (mdqr != null) {
            DnsMessage r = mdqr.response;
            long ttl = Math.min(r.getAnswersMinTtl(), maxTtl);
            // TTL is in seconds and timestamps in milliseconds. A response received at time t with
            // a 300 s TTL is dropped once t + 300000 is before now, and the lookup counts as both
            // a miss and an expiration.
            if (r.receiveTimestamp + ttl * 1000 < System.currentTimeMillis()) {
                misses += 1;
                expires += 1;
                cache.remove(q);
                return null;
            }
            hits += 1;
        } else {
            misses += 1;
        }
        return mdqr;
    }

    @Override
    public synchronized void putResult(DnsMessage q,
                                       DnsQueryResult result) {
        // Responses without a positive receive timestamp are never cached, since their age could
        // not be computed.
        if (result.response.receiveTimestamp <= 0) {
            return;
        }
        CachedDnsQueryResult mdqr = new DirectCachedDnsQueryResult(q, result);
        cache.put(q, mdqr);
    }

    @Override
    public void onQueryFinished(DnsMessage q, DnsQueryResult result, DnsName nameserver) {
    }

    @Override
    public String toString() {
        return "LRUCache{" +
                "usage=" + cache.size() + "/" + capacity +
                ", hits=" + hits +
                ", misses=" + misses +
                ", expires=" + expires +
                '}';
    }
}
