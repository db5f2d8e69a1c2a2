// Stand-in for Umeng Push (com.umeng.umsdk:push, served but native; it bundles the anet network library): anet.channel.request.Cancelable.
package anet.channel.request;

public interface Cancelable {
    void cancel();
}
