/*
 * Declares the native entry points of the library loaded by SdkInitializer, which must be loaded
 * before any call. lvyxml returns a string for an index, gfya takes the start parameter array and
 * returns a status where SdkInitializer treats 0 as success, and ryjp forwards call arguments and
 * returns an Object.
 */
package talmetro.lxdpducjb.hcaatrufnjmcsd.ej;

import com.ralbevan.a.Api;

@Api
public class yfiehhuehcxxxj {

    private static String nativeArg;

    /**
     * Only overwrites the static nativeArg in sequence; any Throwable is swallowed.
     */
    public yfiehhuehcxxxj() {
        try {
            nativeArg = "kU4DE3fTMaovVO7k";

            clearEmpty();

            stageTwo();
            nullifyArg();
            nullifyArgAlt();
            resetEmpty();
            stageFour();
            stageOne();

            clearValue();
            stageThree();

            clearEmpty();

        } catch (Throwable t) {
        }
    }

    private static void nullifyArg() {
        nativeArg = null;
    }

    private static void stageOne() {
        nativeArg = "ZcdZZarommDakDicAOI";
    }

    private static void stageTwo() {
        nativeArg = "WtYMtzYUUcVu4HZFk";
    }

    private static void resetEmpty() {
        nativeArg = "";
    }

    private static void stageThree() {
        nativeArg = "rXjAgqjsnfyeVz1Qek";
    }

    private static void clearEmpty() {
        nativeArg = "";
    }

    private static void nullifyArgAlt() {
        nativeArg = null;
    }

    private static void clearValue() {
        nativeArg = "";
    }

    public static native String lvyxml(int i);

    private static void stageFour() {
        nativeArg = "isZ0KpiV5FmfR";
    }

    public native int gfya(Object[] args);

    public native Object ryjp(Object[] args);
}
