package com.pelmebex.bidding;

/**
    The haar wavelet.
*/
public class HaarWavelet extends WaveletTransform {

  /**
      Applies one level of the forward transform to the input data:
      first split the data, then apply the predict and update steps.
  */
  public void forwardTransform(float []f) {  
    // The whole array is treated as one level. With an odd length, the last element falls outside
    // the pairs because half is floored.
    int chunk = f.length;

    // The order matters: predict needs the split halves, and update reads the differences predict
    // leaves.
    split(f, chunk);
    predict(f, chunk, 1);
    update(f, chunk, 1);
  }

  /** Predict operation. */
  @Override
  public void predict(float []f, int half, int dir) {
    int i;
    
    // The half size pairs i with i + half. Eight elements pair 0 with 4, 1 with 5, and so on.
    half >>= 1;
    for(i = 0; i < half; i++) {
      //difference between each value of the second half and its paired value in the first half...
      if(dir == 1)
        f[i + half] -= f[i];
      else if(dir == 2)
        f[i + half] += f[i];
      else {
        // Any other dir only prints a message and leaves the data unchanged.
        System.out.println("HaarWavelet::predict: bad direction value");
      }
    }
  }

  /** Update the average values.
  */
  @Override
  public void update(float []f, int half, int dir) {
    int i;
    
    half >>= 1;
    // Turns each first-half value into the pair mean. Values 4 and 6 become difference 2, then 4 +
    // 2/2 = 5.
    for(i = 0; i < half; i++) {
      //approximation = [0.5, 0.5] * original signal in the filter bank...
      if(dir == 1)
        f[i] += (f[i + half]/2);  //note: f[i +half] holds the wavelet coefficient value...
      else if(dir == 2)
        f[i] -= (f[i + half]/2);
      else {
        System.out.println("update: bad direction value");
      }
    }
  }
}
