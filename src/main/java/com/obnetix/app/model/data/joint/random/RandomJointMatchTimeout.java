/*
 * Plain Gson-mapped payload holding an id and a message.
 */
package com.obnetix.app.model.data.joint.random;

public class RandomJointMatchTimeout {

    public String id;

    public String message;
}
