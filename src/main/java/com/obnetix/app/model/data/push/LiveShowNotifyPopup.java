/*
 * Popup content with only a title, body text and button label.
 */
package com.obnetix.app.model.data.push;

public class LiveShowNotifyPopup {
  public String title;
  public String text;
  public String btn;
}
