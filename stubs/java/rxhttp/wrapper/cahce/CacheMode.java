// Stand-in for part of the RxHttp library (rxhttp.wrapper.cahce.CacheMode, the package name as the
// library spells it); no registry here serves it.
package rxhttp.wrapper.cahce;

/** How a request uses the response cache set by RxHttpPlugins.setCache. */
public enum CacheMode {
    /** Always the network; the cache is neither read nor written. */
    ONLY_NETWORK,
    /** The network first; a good answer is written to the cache, and when the network fails the cached answer is used. */
    REQUEST_NETWORK_FAILED_READ_CACHE
}
