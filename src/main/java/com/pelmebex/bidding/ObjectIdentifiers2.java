/*
 * Declares a fixed tree of identifier constants, each made by passing one arc string to a parent
 * constant's method, starting from the root string 1.3.6.1. As interface fields they are
 * implicitly static and final and initialise in declaration order, so each parent must be declared
 * before its children.
 */
package com.pelmebex.bidding;

/**
 * Object identifiers branched from the 1.3.6.1 arc.
 */
public interface ObjectIdentifiers2 {

    Kkkkkkkkkkkkkkk root = new Kkkkkkkkkkkkkkk("1.3.6.1");

    Kkkkkkkkkkkkkkk rootArc1 = root.Wwwwwwwwwwwwww("1");

    Kkkkkkkkkkkkkkk rootArc2 = root.Wwwwwwwwwwwwww("2");

    Kkkkkkkkkkkkkkk rootArc3 = root.Wwwwwwwwwwwwww("3");

    Kkkkkkkkkkkkkkk rootArc4 = root.Wwwwwwwwwwwwww("4");

    Kkkkkkkkkkkkkkk rootArc5 = root.Wwwwwwwwwwwwww("5");

    Kkkkkkkkkkkkkkk arc6Child = root.Wwwwwwwwwwwwww("6");

    Kkkkkkkkkkkkkkk rootArc7 = root.Wwwwwwwwwwwwww("7");

    Kkkkkkkkkkkkkkk arc5Child = rootArc5.Wwwwwwwwwwwwww("5");

    Kkkkkkkkkkkkkkk arc6Sibling = rootArc5.Wwwwwwwwwwwwww("6");

    Kkkkkkkkkkkkkkk arc6Cousin = arc5Child.Wwwwwwwwwwwwww("6");

    Kkkkkkkkkkkkkkk arc8Child = arc5Child.Wwwwwwwwwwwwww("8");

    /**
     * This constant is reached from root through arcs 5, 5, 8 and then 1, and the four constants
     * below it each add one more arc to that chain.
     */
    Kkkkkkkkkkkkkkk arc1Child = arc8Child.Wwwwwwwwwwwwww("1");

    Kkkkkkkkkkkkkkk arc1GrandChild = arc1Child.Wwwwwwwwwwwwww("1");

    Kkkkkkkkkkkkkkk arc2Child = arc1Child.Wwwwwwwwwwwwww("2");

    Kkkkkkkkkkkkkkk arc3Child = arc1Child.Wwwwwwwwwwwwww("3");

    Kkkkkkkkkkkkkkk arc4Child = arc1Child.Wwwwwwwwwwwwww("4");

}
