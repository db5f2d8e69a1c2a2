/*
 * Holds a new-user gift push with its title, text and diamond count.
 */
package com.obnetix.app.model.data.push;

public class LiveNewUserSpree {
    public String title;
    public String text;
    public int diamond;
}
