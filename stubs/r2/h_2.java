// Stand-in for com.airbnb.lottie.LottieComposition (Lottie; only its type is used), named as the copied library code in app/core/ names it;
// that copied code is dead (nothing calls it), so this holds only the members it touches.
package r2;

public final class h_2 {
}
