// Stand-in for RxCache (com.github.VictorAlbertos:RxCache): when true, a provider call first drops only the entry of
// the DynamicKey passed with it.
package io.rx_cache2;

public class EvictDynamicKey extends EvictProvider {
    public EvictDynamicKey(boolean evict) {
        super(evict);
    }
}
