package unnamed;

import com.airbnb.lottie.LottieComposition;

/**
 * A loaded animation (its composition), handed to result listeners once loading ends.
 */
public class AdResult extends LottieComposition {
}
