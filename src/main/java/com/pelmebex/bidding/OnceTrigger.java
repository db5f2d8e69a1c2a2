/*
 * Fires the target's trigger once until reset clears the fired flag again.
 */
package com.pelmebex.bidding;

public class OnceTrigger extends Component2
{
   public boolean fired;
   
   @Override
   public void reset() {
      fired = false;
   }

   @Override
   public boolean act(float delta) {
      // Later act calls skip the trigger, yet still return true each time.
      if (fired == false) {
         fired = true;
         target.trigger();
      }
      return true;
   }
}
