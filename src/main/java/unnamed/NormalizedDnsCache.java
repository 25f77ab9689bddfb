/*
 * Adapter over minidns' DnsCache that forwards its three hooks to abstract methods with plainer
 * names. getNormalized and putNormalized go to getCachedResult and putResult. offer goes straight
 * to onQueryFinished. Subclasses implement only the three abstract methods.
 */
package unnamed;

import org.minidns.DnsCache;
import org.minidns.dnsmessage.DnsMessage;
import org.minidns.dnsname.DnsName;
import org.minidns.dnsqueryresult.CachedDnsQueryResult;
import org.minidns.dnsqueryresult.DnsQueryResult;

/**
 * minidns' DnsCache (what a DnsClient takes) under the member names its subclasses here use; the
 * queries they get are already normalized.
 */
public abstract class NormalizedDnsCache extends DnsCache {

    public abstract CachedDnsQueryResult getCachedResult(DnsMessage q);

    public abstract void putResult(DnsMessage q, DnsQueryResult result);

    /**
     * Receives offer's authoritativeZone argument in its nameserver parameter.
     */
    public abstract void onQueryFinished(DnsMessage q, DnsQueryResult result, DnsName nameserver);

    @Override
    protected CachedDnsQueryResult getNormalized(DnsMessage q) {
        return getCachedResult(q);
    }

    @Override
    protected void putNormalized(DnsMessage q, DnsQueryResult result) {
        putResult(q, result);
    }

    @Override
    public void offer(DnsMessage query, DnsQueryResult result, DnsName authoritativeZone) {
        onQueryFinished(query, result, authoritativeZone);
    }
}
