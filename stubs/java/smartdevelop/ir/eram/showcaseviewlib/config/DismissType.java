/*
 * Stand-in for ShowCaseView's (com.github.mreram:showcaseview, JitPack only) DismissType: how a
 * guide is closed.
 */
package smartdevelop.ir.eram.showcaseviewlib.config;

public enum DismissType {
    outside, anywhere, targetView, selfView, outsideTargetAndMessage
}
