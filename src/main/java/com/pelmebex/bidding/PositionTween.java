/*
 * Moves a target in a straight line from a start position to a target position. resolveValues
 * takes the target's current coordinates as the start, and each update places the target between
 * start and target according to a progress value. The mode integer is passed with every get and
 * set on the target, and reset returns it to 12.
 */
package com.pelmebex.bidding;

public class PositionTween extends TweenBase {
  public int mode = 12;
  public float targetY;
  public float targetX;
  public float startX;
  public float startY;

  public void setTargetY(float targetY) {
    this.targetY = targetY;
  }

  public void setTargetX(float targetX) {
    this.targetX = targetX;
  }

  public void setStartPosition(float startX, float startY) {
    this.startX = startX;
    this.startY = startY;
  }

  public void setTarget(float targetX, float targetY, int mode) {
    this.targetX = targetX;
    this.targetY = targetY;
    this.mode = mode;
  }

  public void setTargetPosition(float targetX, float targetY) {
    this.targetX = targetX;
    this.targetY = targetY;
  }

  public void setMode(int mode) {
    this.mode = mode;
  }

  public float getTargetY() {
    return targetY;
  }

  public float getTargetX() {
    return targetX;
  }

  public int getMode() {
    return mode;
  }

  @Override
  public void resolveValues() {
    // Calling this replaces any start values given through setStartPosition.
    startX = target.getX(mode);
    startY = target.getY(mode);
  }

  @Override
  public void reset() {
    super.reset();
    this.mode = 12;
  }

  @Override
  public void update(float tweenLevel) {
    // For example, with start 0, target 100 and tweenLevel 0.25 the position is 25. Levels outside
    // 0 to 1 carry the position past either end.
    target.setPosition(startX + (targetX - startX) * tweenLevel, startY + (targetY - startY) * tweenLevel, mode);
  }
}
