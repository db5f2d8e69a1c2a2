package com.pelmebex.bidding;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Multicasts calls on a listener interface to a list of registered listeners.
 * A dynamic proxy implementing the interface is obtained from {@link #getProxy()};
 * every call on that proxy is forwarded to each registered listener.
 */
public class ListenerMulticaster<L> implements Serializable {

    /**
     * Keep unchanged so existing serialized forms stay readable.
     */
    private static final long serialVersionUID = 3593265990380473632L;

    /** The multicaster list that holds all the listener references. */
    public List<L> listeners =
          new CopyOnWriteArrayList<L>();

    /** Proxy that forwards calls to all registered listeners. */
    public transient L proxy;

    /** Empty array of the listener interface type, used to type listener arrays. */
    public transient L[] arrayType;

    /**
     * Creates a multicaster that can deliver events to the given interface,
     * using the context class loader of the current thread.
     *
     * @param listenerInterface the event listener interface.
     */
    public static <T> ListenerMulticaster<T> create(Class<T> listenerInterface) {
        return new ListenerMulticaster<T>(listenerInterface);
    }

    /**
     * Creates a multicaster that can deliver events to the given interface,
     * using the context class loader of the current thread.
     *
     * @param listenerInterface the event listener interface.
     */
    public ListenerMulticaster(Class<L> listenerInterface) {
        // The context class loader can be null on some threads. Null is passed on to the null
        // check in the two-argument constructor.
        this(listenerInterface, Thread.currentThread().getContextClassLoader());
    }

    /**
     * Creates a multicaster that can deliver events to the given interface.
     *
     * @param listenerInterface the event listener interface.
     * @param cload  the classloader to use when creating a proxy class
     */
    public ListenerMulticaster(Class<L> listenerInterface, ClassLoader cload) {
        super();
        Assertions.notNull(listenerInterface, "Listener interface cannot be null.");
        Assertions.notNull(cload, "ClassLoader cannot be null.");
        Assertions.isTrue(listenerInterface.isInterface(),
            "Class {0} is not an interface", listenerInterface.getName());
        // Builds the proxy too, so getProxy is non-null once construction finishes.
        initArrayType(listenerInterface, cload);
    }

    /**
     * Leaves arrayType and proxy null.
     */
    private ListenerMulticaster() {
    }

    /**
     * Re-creates the multicaster list from the serialized listener array.
     */
    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {

        // Expects the single array written by writeObject. Its component type is the listener
        // interface because it was typed with arrayType.
        Object[] listenerArray = (Object[]) stream.readObject();
        listeners = new CopyOnWriteArrayList<L>((L[]) listenerArray);
        // The transient arrayType and proxy are rebuilt with the reading thread's context class
        // loader, not the loader used before.
        initArrayType(
            (Class<L>) listenerArray.getClass().getComponentType(),
            Thread.currentThread().getContextClassLoader());
    }

    /**
     * Serialize the multicaster by writing the listeners that are also
     * serializable.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {

        ArrayList list = new ArrayList();
        // Scratch stream used only to try serializing each listener; its bytes are thrown away.
        ObjectOutputStream s =
            new ObjectOutputStream(new ByteArrayOutputStream());

        for (Iterator i=listeners.iterator(); i.hasNext();) {

            L listener = (L) i.next();

            try {
                // Only listeners that serialize without an IOException are kept.
                // NotSerializableException is an IOException.
                s.writeObject(listener);
                list.add(listener);
            } catch (IOException e) {
                // This listener is not serializable, throw it out.
                s = new ObjectOutputStream(new ByteArrayOutputStream());
            }
        }

        // Written as a typed array so readObject can recover the interface from its component
        // type, even when no listener is kept.
        stream.writeObject(list.toArray(arrayType));
    }

    /**
     * Removes the first occurrence of a listener from the multicast list.
     *
     * @param listener the listener to remove.
     */
    public void removeListener(L listener) {
        Assertions.notNull(listener, "Listener object cannot be null.");
        // Removes only the first equal entry; does nothing if the listener is absent.
        listeners.remove(listener);
    }

    /**
     * Creates the array type for the given java interface and then the proxy.
     *
     * @param listenerInterface the java interface type.
     * @param cload the classloader to use when creating a proxy class
     */
    public final void initArrayType(Class<L> listenerInterface, ClassLoader cload) {
        // Zero-length array used only as a type token for toArray.
        arrayType = (L[])
              Array.newInstance(listenerInterface, 0);
        initProxy(listenerInterface, cload);
    }

    /**
     * Obtains the listeners that are currently registered with this
     * multicaster.
     *
     * @return the listeners as an array of the listener interface type.
     */
    public L[] getListenerArray() {
        // Returns a snapshot; later adds and removes do not change it.
        return listeners.toArray(arrayType);
    }

    /**
     * Obtains the number of listeners that are currently registered with
     * this multicaster.
     *
     * @return the number of registered listeners.
     */
    public int getListenerCount() {
        return listeners.size();
    }

    /**
     * Returns the proxy that forwards calls to all registered listeners.
     *
     * @return the multicaster proxy.
     */
    public L getProxy() {
        return proxy;
    }

    /**
     * Initializes the Proxy instance using the passed in listener
     * interface class and class loader.
     *
     * @param listenerInterface the java interface type.
     * @param cload  the classloader to use when creating a proxy class
     */
    public final void initProxy(Class<L> listenerInterface, ClassLoader cload) {

        // Create a proxy that can deliver events to all the listeners.
        proxy = listenerInterface.cast(Proxy.newProxyInstance(
                                        cload, new Class[] {listenerInterface},
                                        createHandler()));
    }

    /**
     * Clients override to provide another implementation of an invocation
     * handler.
     *
     * @return a new invocation handler.
     */
    public InvocationHandler createHandler() {
        // initProxy calls this from the constructor, so an override runs before the subclass's own
        // fields are initialized.
        return new ListenerInvocationHandler();
    }

    /**
     * Adds a listener to the multicast list. The caller can choose to add the
     * listener multiple times to receive a message more than once.
     *
     * @param listener the listener to add.
     * @param allowDuplicate true if the same listener is allowed multiple times.
     */
    public void addListener(L listener, boolean allowDuplicate) {
        Assertions.notNull(listener, "Listener object cannot be null.");

        if (allowDuplicate) {
            // Always add the listener, caller requested so.
            listeners.add(listener);
        } else {
            // Duplicate detection uses equals, not identity.
            if (!listeners.contains(listener)) {
                // Add listener only if not already added.
                listeners.add(listener);
            }
        }
    }

    /**
     * This method is a short-cut to calling addListener(listener, true).
     *
     * @param listener the listener to add.
     * @see #addListener(Object, boolean)
     */
    public void addListenerAlways(L listener) {
        addListener(listener, true);
    }

    /**
     * Dispatches calls made on the proxy to each of the registered listeners.
     */
    public class ListenerInvocationHandler implements InvocationHandler {

        /**
         * Iterates a snapshot, so listeners added or removed during dispatch do not affect this
         * call. A listener that throws stops delivery to the rest; Method.invoke wraps the
         * exception in InvocationTargetException. Always returns null, so interface methods with
         * primitive return types make the proxy throw NullPointerException.
         */
        @Override
        public Object invoke(Object obj, Method method, Object[] args)
            throws Throwable {
            // Loop through each listener and invoke the method.
            for (Iterator i=getListeners(ListenerMulticaster.this).iterator(); i.hasNext();) {
                method.invoke(i.next(), args);
            }
            // No return value for multicast methods.
            return null;
        }
    }

    /**
     * Returns the live list, not a copy.
     */
    public static List getListeners(ListenerMulticaster lis) {
        return lis.listeners;
    }
}
