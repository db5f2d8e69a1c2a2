/*
 * Collects subscriptions as ASN.1 sequences in one public vector. Each subscribe call appends a
 * two-element sequence pairing a channel identifier with either a value source or an integer.
 * unsubscribe appends a one-element sequence that holds only the channel.
 */
package com.pelmebex.bidding;

public class EventDispatcher {
    public Asn1EncodableVector subscribers = (new Asn1EncodableVector());

    public Asn1EncodableVector getSubscribers() {
        return this.subscribers;
    }

    public void subscribe(ObjectIdentifier channel, ValueSource arrayReceiver) {
        Asn1EncodableVector subscribe = new Asn1EncodableVector(2);
        subscribe.add(channel);
        subscribe.add(arrayReceiver);
        this.subscribers.add(new DerSequence(subscribe));
    }

    public void subscribe(ObjectIdentifier channel, int tabOrder) {
        Asn1EncodableVector subscribe = new Asn1EncodableVector(2);
        subscribe.add(channel);
        subscribe.add(new Asn1Integer(tabOrder));
        this.subscribers.add(new DerSequence(subscribe));
    }

    public void unsubscribe(ObjectIdentifier channel) {
        // Nothing is removed here, so earlier entries for the same channel stay in the vector.
        this.subscribers.add(new DerSequence(channel));
    }
}
