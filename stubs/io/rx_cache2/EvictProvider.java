// Stand-in for RxCache (com.github.VictorAlbertos:RxCache): when true, a provider call first drops every entry that
// the provider holds.
package io.rx_cache2;

public class EvictProvider {
    private final boolean evict;

    public EvictProvider(boolean evict) {
        this.evict = evict;
    }

    public boolean evict() {
        return evict;
    }
}
