/*
 * Maps the wire integers 0, 1 and 2 of a protobuf enum to constants and back. forNumber is the
 * single lookup: valueOf, the value map and the verifier all call it, so an unknown number gives
 * null there and isInRange returns false. UNRECOGNIZED holds -1, but getNumber refuses it with an
 * exception, so that marker is never handed out as a number.
 */
package com.garmelio.imsdk.proto.message;

import com.google.protobuf.Internal;

public enum SexType
        implements Internal.EnumLite {
    /**
     * <pre>
     *保密
     * </pre>
     *
     * <code>Secrecy = 0;</code>
     */
    Secrecy(0),
    /**
     * <pre>
     *男
     * </pre>
     *
     * <code>Man = 1;</code>
     */
    Man(1),
    /**
     * <pre>
     *女
     * </pre>
     *
     * <code>Women = 2;</code>
     */
    Women(2),
    UNRECOGNIZED(-1),
    ;

    /**
     * <pre>
     *保密
     * </pre>
     *
     * <code>Secrecy = 0;</code>
     */
    public static final int Secrecy_VALUE = 0;
    /**
     * <pre>
     *男
     * </pre>
     *
     * <code>Man = 1;</code>
     */
    public static final int Man_VALUE = 1;
    /**
     * <pre>
     *女
     * </pre>
     *
     * <code>Women = 2;</code>
     */
    public static final int Women_VALUE = 2;


    @Override
    public final int getNumber() {
        // Throwing here, instead of returning -1, keeps the UNRECOGNIZED marker from being used as
        // a wire value.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static SexType valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Example: 2 returns Women, while 3 or -1 reach the default case and return null, which the
     * verifier reports as out of range.
     */
    public static SexType forNumber(int value) {
        switch (value) {
            case 0: return Secrecy;
            case 1: return Man;
            case 2: return Women;
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<SexType>
    internalGetValueMap() {
        return internalValueMap;
    }
    /**
     * Forwards every lookup to forNumber with no cache of its own, so both give the same result.
     */
    private static final Internal.EnumLiteMap<
            SexType> internalValueMap =
            new Internal.EnumLiteMap<SexType>() {
                @Override
                public SexType findValueByNumber(int number) {
                    return SexType.forNumber(number);
                }
            };

    public static Internal.EnumVerifier
    internalGetVerifier() {
        return SexTypeVerifier.INSTANCE;
    }

    public static final class SexTypeVerifier implements
            Internal.EnumVerifier {
        public static final Internal.EnumVerifier
                INSTANCE = new SexTypeVerifier();
        @Override
        public boolean isInRange(int number) {
            return SexType.forNumber(number) != null;
        }
    };

    /**
     * Wire number set once by the constructor and read only through getNumber.
     */
    private final int value;

    SexType(int value) {
        this.value = value;
    }
}
