// Stand-in for RxCache (com.github.VictorAlbertos:RxCache): where a Reply's data came from.
package io.rx_cache2;

public enum Source {
    MEMORY, PERSISTENCE, CLOUD
}
