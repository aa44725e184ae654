// STAND-IN for the Xray core library (libv2ray, not served): see Libv2ray.java.
package libv2ray;

/** What the core calls back while it runs. */
public interface CoreCallbackHandler {
    long startup();

    long shutdown();

    long onEmitStatus(long code, String status);
}
