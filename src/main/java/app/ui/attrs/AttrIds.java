/*
 * Declares a fixed table of public int constants and int arrays with no methods, so any behavior
 * lives in the code that reads these fields. The scalar constants hold values from 0 to 66. They
 * fall into groups by the digit that ends their name, or by having no digit, and within each group
 * the values count up by one per letter in runs that break and restart. The arrays hold much
 * larger int values, many of which recur across several arrays, and two of the arrays are empty.
 * Reading an array field runs class initialization, which builds every array once. Reading a
 * scalar constant does not, because those are compile-time constants.
 */
package app.ui.attrs;

/**
 * SuppressWarnings has source retention, so it only silences inspection tools and leaves the
 * compiled class unchanged. The class is abstract with no abstract members and no declared
 * constructor. That means new AttrIds() is rejected, while the implicit constructor still allows a
 * subclass. Fields are reached through the class name.
 */
@SuppressWarnings({"WeakerAccess", "SpellCheckingInspection", "JavaDoc"})
public abstract class AttrIds {

    /* @formatter:off */

    public static final int ATTR_A = 6;
    // Every ATTR_ field is a compile-time constant, so a class that reads one takes the literal
    // value when that class is built, and a changed value here reaches it only after it is
    // rebuilt. Values repeat freely: ATTR_A, ATTR_A3 and ATTR_Q are all 6. A number therefore
    // never identifies one name, and a map from value back to name would collide. Capital names
    // ending in 0 run from 15 for A0 to 37 for W0, then X0 is 39, leaving 38 unused in that run.
    public static final int ATTR_A0 = 15;
    // Capital names ending in 2 run 1 to 3 for A2 to C2. They restart at 0 for F2 up to 5 for K2,
    // then restart again at 0 for M2 and climb one per letter to 13 at Z2. Lowercase a2, b2, f2,
    // g2, h2 and z2 each take 0, 1 or 2. Because of these restarts, several names share each low
    // value; for example, 1 is held by ATTR_A2, ATTR_G2, ATTR_N2, ATTR_b2 and ATTR_g2.
    public static final int ATTR_A2 = 1;
    // Names ending in 3 do not form one run. A3 to D3 hold 6 to 9, F3 restarts at 0 and climbs to
    // 7 at M3, then N3 jumps to 11 and O3 is 12. Q3 restarts at 0, U3 is 4, V3 skips to 6, and the
    // run rises to 10 at Z3. Lowercase a3 to c3 hold 14 to 16, then d3 jumps to 19. A value here
    // cannot be inferred from its neighbours and has to be read off its own declaration.
    public static final int ATTR_A3 = 6;
    // Names ending in 5 start with A5 and D5 both at 0, then E5 to M5 count 1 to 9. P5 restarts at
    // 0 and Q5 is 2, skipping 1, and the run ends at 11 with Z5. Lowercase a5 to h5 hold 20 to 27,
    // then i5 jumps to 30 and m5 ends at 34, so 28 and 29 occur nowhere in this group. t5 and y5
    // fall back to 0.
    public static final int ATTR_A5 = 0;
    // Capital names ending in 7 form one unbroken run: A7 is 3 and each following letter adds one,
    // so Z7 is 28. The value is the letter's position counting A as 0, plus 3; for R7 that is 17 +
    // 3 = 20. Lowercase a7 to f7 hold 20 to 25 and so overlap this run, with a7 equal to R7. A
    // second lowercase run starts at h7 with 0.
    public static final int ATTR_A7 = 3;
    // Names ending in 8 carry the highest scalar values here. A8 and B8 are 55 and 56, C8 jumps to
    // 59, and D8 to J8 continue up to 66, the largest scalar in the class, so 57 and 58 are
    // skipped. These follow the lowercase run that ends at 54 with z8, while L8 to N8 and Q8 to X8
    // restart at 0.
    public static final int ATTR_A8 = 55;
    // Names with no digit use two runs that land on the same numbers. A to F hold 6 to 11, and K
    // to Z count from 0 to 15, so Q to V also hold 6 to 11; ATTR_A equals ATTR_Q and ATTR_F equals
    // ATTR_V. No such name exists for G to J. The lowercase ones are only u to z, which hold 0 to
    // 5, matching K to P.
    public static final int ATTR_B = 7;
    public static final int ATTR_B0 = 16;
    public static final int ATTR_B2 = 2;
    public static final int ATTR_B3 = 7;
    public static final int ATTR_B7 = 4;
    public static final int ATTR_B8 = 56;
    public static final int ATTR_C = 8;
    public static final int ATTR_C0 = 17;
    public static final int ATTR_C2 = 3;
    public static final int ATTR_C3 = 8;
    public static final int ATTR_C7 = 5;
    public static final int ATTR_C8 = 59;
    public static final int ATTR_D = 9;
    public static final int ATTR_D0 = 18;
    public static final int ATTR_D3 = 9;
    public static final int ATTR_D5 = 0;
    // Names ending in 6 begin with D6 and G6 both at 0, then H6 to Z6 rise one per letter from 1
    // to 19. The lowercase run a6 to j6 continues from 12 to 21 rather than from 20, so a6 to h6
    // reuse values already held by S6 to Z6; a6 and S6 are both 12. Lowercase m6 to v6 restart at
    // 0 and end at 9.
    public static final int ATTR_D6 = 0;
    public static final int ATTR_D7 = 6;
    public static final int ATTR_D8 = 60;
    public static final int ATTR_E = 10;
    public static final int ATTR_E0 = 19;
    public static final int ATTR_E5 = 1;
    public static final int ATTR_E7 = 7;
    public static final int ATTR_E8 = 61;
    public static final int ATTR_F = 11;
    public static final int ATTR_F0 = 20;
    // Capital names ending in 1 restart twice. F1 is 0 and G1 is 1, I1 is 0 again, and J1 to U1
    // then climb from 1 to 12. V1 and W1 follow at 15 and 16, so no name ending in 1 holds 13 or
    // 14. Lowercase b1 to h1 run 0 to 6, and k1 and n1 each start another short run at 0.
    public static final int ATTR_F1 = 0;
    public static final int ATTR_F2 = 0;
    public static final int ATTR_F3 = 0;
    public static final int ATTR_F5 = 2;
    public static final int ATTR_F7 = 8;
    public static final int ATTR_F8 = 62;
    public static final int ATTR_G0 = 21;
    public static final int ATTR_G1 = 1;
    public static final int ATTR_G2 = 1;
    public static final int ATTR_G3 = 1;
    // Capital names ending in 4 form one gapless run from G4 at 0 to Z4 at 19, so each value
    // equals the letter's position counting G as 0. Lowercase names ending in 4 stay between 0 and
    // 2, restarting at d4, g4, k4 and o4. That makes 0 shared by five names in this group.
    public static final int ATTR_G4 = 0;
    public static final int ATTR_G5 = 3;
    public static final int ATTR_G6 = 0;
    public static final int ATTR_G7 = 9;
    public static final int ATTR_G8 = 63;
    public static final int ATTR_H0 = 22;
    public static final int ATTR_H2 = 2;
    public static final int ATTR_H3 = 2;
    public static final int ATTR_H4 = 1;
    public static final int ATTR_H5 = 4;
    public static final int ATTR_H6 = 1;
    public static final int ATTR_H7 = 10;
    public static final int ATTR_H8 = 64;
    public static final int ATTR_I0 = 23;
    public static final int ATTR_I1 = 0;
    public static final int ATTR_I2 = 3;
    public static final int ATTR_I3 = 3;
    public static final int ATTR_I4 = 2;
    public static final int ATTR_I5 = 5;
    public static final int ATTR_I6 = 2;
    public static final int ATTR_I7 = 11;
    public static final int ATTR_I8 = 65;
    public static final int ATTR_J0 = 24;
    public static final int ATTR_J1 = 1;
    public static final int ATTR_J2 = 4;
    public static final int ATTR_J3 = 4;
    public static final int ATTR_J4 = 3;
    public static final int ATTR_J5 = 6;
    public static final int ATTR_J6 = 3;
    public static final int ATTR_J7 = 12;
    public static final int ATTR_J8 = 66;
    public static final int ATTR_K = 0;
    public static final int ATTR_K0 = 25;
    public static final int ATTR_K1 = 2;
    public static final int ATTR_K2 = 5;
    public static final int ATTR_K3 = 5;
    public static final int ATTR_K4 = 4;
    public static final int ATTR_K5 = 7;
    public static final int ATTR_K6 = 4;
    public static final int ATTR_K7 = 13;
    public static final int ATTR_L = 1;
    public static final int ATTR_L0 = 26;
    public static final int ATTR_L1 = 3;
    public static final int ATTR_L3 = 6;
    public static final int ATTR_L4 = 5;
    public static final int ATTR_L5 = 8;
    public static final int ATTR_L6 = 5;
    public static final int ATTR_L7 = 14;
    public static final int ATTR_L8 = 0;
    public static final int ATTR_M = 2;
    public static final int ATTR_M0 = 27;
    public static final int ATTR_M1 = 4;
    public static final int ATTR_M2 = 0;
    public static final int ATTR_M3 = 7;
    public static final int ATTR_M4 = 6;
    public static final int ATTR_M5 = 9;
    public static final int ATTR_M6 = 6;
    public static final int ATTR_M7 = 15;
    public static final int ATTR_M8 = 1;
    public static final int ATTR_N = 3;
    public static final int ATTR_N0 = 28;
    public static final int ATTR_N1 = 5;
    public static final int ATTR_N2 = 1;
    public static final int ATTR_N3 = 11;
    public static final int ATTR_N4 = 7;
    public static final int ATTR_N6 = 7;
    public static final int ATTR_N7 = 16;
    public static final int ATTR_N8 = 2;
    public static final int ATTR_O = 4;
    public static final int ATTR_O0 = 29;
    public static final int ATTR_O1 = 6;
    public static final int ATTR_O2 = 2;
    public static final int ATTR_O3 = 12;
    public static final int ATTR_O4 = 8;
    public static final int ATTR_O6 = 8;
    public static final int ATTR_O7 = 17;
    public static final int ATTR_P = 5;
    public static final int ATTR_P0 = 30;
    public static final int ATTR_P1 = 7;
    public static final int ATTR_P2 = 3;
    public static final int ATTR_P4 = 9;
    public static final int ATTR_P5 = 0;
    public static final int ATTR_P6 = 9;
    public static final int ATTR_P7 = 18;
    public static final int ATTR_Q = 6;
    public static final int ATTR_Q0 = 31;
    public static final int ATTR_Q1 = 8;
    public static final int ATTR_Q2 = 4;
    public static final int ATTR_Q3 = 0;
    public static final int ATTR_Q4 = 10;
    public static final int ATTR_Q5 = 2;
    public static final int ATTR_Q6 = 10;
    public static final int ATTR_Q7 = 19;
    public static final int ATTR_Q8 = 0;
    public static final int ATTR_R = 7;
    public static final int ATTR_R0 = 32;
    public static final int ATTR_R1 = 9;
    public static final int ATTR_R2 = 5;
    public static final int ATTR_R3 = 1;
    public static final int ATTR_R4 = 11;
    public static final int ATTR_R5 = 3;
    public static final int ATTR_R6 = 11;
    public static final int ATTR_R7 = 20;
    public static final int ATTR_R8 = 1;
    public static final int ATTR_S = 8;
    public static final int ATTR_S0 = 33;
    public static final int ATTR_S1 = 10;
    public static final int ATTR_S2 = 6;
    public static final int ATTR_S3 = 2;
    public static final int ATTR_S4 = 12;
    public static final int ATTR_S5 = 4;
    public static final int ATTR_S6 = 12;
    public static final int ATTR_S7 = 21;
    public static final int ATTR_S8 = 2;
    public static final int ATTR_T = 9;
    public static final int ATTR_T0 = 34;
    public static final int ATTR_T1 = 11;
    public static final int ATTR_T2 = 7;
    public static final int ATTR_T3 = 3;
    public static final int ATTR_T4 = 13;
    public static final int ATTR_T5 = 5;
    public static final int ATTR_T6 = 13;
    public static final int ATTR_T7 = 22;
    public static final int ATTR_T8 = 3;
    public static final int ATTR_U = 10;
    public static final int ATTR_U0 = 35;
    public static final int ATTR_U1 = 12;
    public static final int ATTR_U2 = 8;
    public static final int ATTR_U3 = 4;
    public static final int ATTR_U4 = 14;
    public static final int ATTR_U5 = 6;
    public static final int ATTR_U6 = 14;
    public static final int ATTR_U7 = 23;
    public static final int ATTR_U8 = 4;
    public static final int ATTR_V = 11;
    public static final int ATTR_V0 = 36;
    public static final int ATTR_V1 = 15;
    public static final int ATTR_V2 = 9;
    public static final int ATTR_V3 = 6;
    public static final int ATTR_V4 = 15;
    public static final int ATTR_V5 = 7;
    public static final int ATTR_V6 = 15;
    public static final int ATTR_V7 = 24;
    public static final int ATTR_V8 = 5;
    public static final int ATTR_W = 12;
    public static final int ATTR_W0 = 37;
    public static final int ATTR_W1 = 16;
    public static final int ATTR_W2 = 10;
    public static final int ATTR_W3 = 7;
    public static final int ATTR_W4 = 16;
    public static final int ATTR_W5 = 8;
    public static final int ATTR_W6 = 16;
    public static final int ATTR_W7 = 25;
    public static final int ATTR_W8 = 6;
    public static final int ATTR_X = 13;
    public static final int ATTR_X0 = 39;
    public static final int ATTR_X2 = 11;
    public static final int ATTR_X3 = 8;
    public static final int ATTR_X4 = 17;
    public static final int ATTR_X5 = 9;
    public static final int ATTR_X6 = 17;
    public static final int ATTR_X7 = 26;
    public static final int ATTR_X8 = 7;
    public static final int ATTR_Y = 14;
    public static final int ATTR_Y0 = 40;
    public static final int ATTR_Y1 = 0;
    public static final int ATTR_Y2 = 12;
    public static final int ATTR_Y3 = 9;
    public static final int ATTR_Y4 = 18;
    public static final int ATTR_Y5 = 10;
    public static final int ATTR_Y6 = 18;
    public static final int ATTR_Y7 = 27;
    public static final int ATTR_Z = 15;
    public static final int ATTR_Z0 = 41;
    public static final int ATTR_Z2 = 13;
    public static final int ATTR_Z3 = 10;
    public static final int ATTR_Z4 = 19;
    public static final int ATTR_Z5 = 11;
    public static final int ATTR_Z6 = 19;
    public static final int ATTR_Z7 = 28;
    // Lowercase names ending in 0 start at a0 with 16, so a0 to e0 equal B0 to F0. i0 stands alone
    // at 3, and l0 to z0 count from 0 to 14, so i0 and o0 both hold 3 within the same group.
    public static final int ATTR_a0 = 16;
    public static final int ATTR_a2 = 0;
    public static final int ATTR_a3 = 14;
    public static final int ATTR_a5 = 20;
    public static final int ATTR_a6 = 12;
    public static final int ATTR_a7 = 20;
    // Every lowercase letter from a8 to z8 is present, and the values run from 29 to 54 without a
    // gap. For these names the value is 29 plus the letter's position counting a as 0; for
    // example, m8 is 29 + 12 = 41.
    public static final int ATTR_a8 = 29;
    public static final int ATTR_b0 = 17;
    public static final int ATTR_b1 = 0;
    public static final int ATTR_b2 = 1;
    public static final int ATTR_b3 = 15;
    public static final int ATTR_b5 = 21;
    public static final int ATTR_b6 = 13;
    public static final int ATTR_b7 = 21;
    public static final int ATTR_b8 = 30;
    public static final int ATTR_c0 = 18;
    public static final int ATTR_c1 = 1;
    public static final int ATTR_c3 = 16;
    public static final int ATTR_c5 = 22;
    public static final int ATTR_c6 = 14;
    public static final int ATTR_c7 = 22;
    public static final int ATTR_c8 = 31;
    public static final int ATTR_d0 = 19;
    public static final int ATTR_d1 = 2;
    public static final int ATTR_d3 = 19;
    public static final int ATTR_d4 = 0;
    public static final int ATTR_d5 = 23;
    public static final int ATTR_d6 = 15;
    public static final int ATTR_d7 = 23;
    public static final int ATTR_d8 = 32;
    public static final int ATTR_e0 = 20;
    public static final int ATTR_e1 = 3;
    public static final int ATTR_e3 = 20;
    public static final int ATTR_e4 = 1;
    public static final int ATTR_e5 = 24;
    public static final int ATTR_e6 = 16;
    public static final int ATTR_e7 = 24;
    public static final int ATTR_e8 = 33;
    public static final int ATTR_f1 = 4;
    public static final int ATTR_f2 = 0;
    public static final int ATTR_f3 = 21;
    public static final int ATTR_f5 = 25;
    public static final int ATTR_f6 = 17;
    public static final int ATTR_f7 = 25;
    public static final int ATTR_f8 = 34;
    public static final int ATTR_g1 = 5;
    public static final int ATTR_g2 = 1;
    public static final int ATTR_g4 = 0;
    public static final int ATTR_g5 = 26;
    public static final int ATTR_g6 = 18;
    public static final int ATTR_g8 = 35;
    public static final int ATTR_h1 = 6;
    public static final int ATTR_h2 = 2;
    public static final int ATTR_h3 = 0;
    public static final int ATTR_h4 = 1;
    public static final int ATTR_h5 = 27;
    public static final int ATTR_h6 = 19;
    // The second lowercase run ending in 7 starts at h7 with 0 and counts through r7 at 10. Then
    // s7 is 12 and t7 is 14, so this run skips 11 and 13. v7 and x7 each restart at 0, and z7 ends
    // at 2.
    public static final int ATTR_h7 = 0;
    public static final int ATTR_h8 = 36;
    public static final int ATTR_i0 = 3;
    public static final int ATTR_i3 = 1;
    public static final int ATTR_i5 = 30;
    public static final int ATTR_i6 = 20;
    public static final int ATTR_i7 = 1;
    public static final int ATTR_i8 = 37;
    public static final int ATTR_j3 = 2;
    public static final int ATTR_j5 = 31;
    public static final int ATTR_j6 = 21;
    public static final int ATTR_j7 = 2;
    public static final int ATTR_j8 = 38;
    public static final int ATTR_k1 = 0;
    public static final int ATTR_k4 = 0;
    public static final int ATTR_k5 = 32;
    public static final int ATTR_k7 = 3;
    public static final int ATTR_k8 = 39;
    public static final int ATTR_l0 = 0;
    public static final int ATTR_l1 = 1;
    public static final int ATTR_l3 = 1;
    public static final int ATTR_l4 = 1;
    public static final int ATTR_l5 = 33;
    public static final int ATTR_l7 = 4;
    public static final int ATTR_l8 = 40;
    public static final int ATTR_m0 = 1;
    public static final int ATTR_m3 = 2;
    public static final int ATTR_m4 = 2;
    public static final int ATTR_m5 = 34;
    public static final int ATTR_m6 = 0;
    public static final int ATTR_m7 = 5;
    public static final int ATTR_m8 = 41;
    public static final int ATTR_n0 = 2;
    public static final int ATTR_n1 = 0;
    public static final int ATTR_n3 = 3;
    public static final int ATTR_n6 = 1;
    public static final int ATTR_n7 = 6;
    public static final int ATTR_n8 = 42;
    public static final int ATTR_o0 = 3;
    public static final int ATTR_o1 = 1;
    public static final int ATTR_o3 = 4;
    public static final int ATTR_o4 = 0;
    public static final int ATTR_o6 = 2;
    public static final int ATTR_o7 = 7;
    public static final int ATTR_o8 = 43;
    public static final int ATTR_p0 = 4;
    public static final int ATTR_p1 = 2;
    public static final int ATTR_p3 = 6;
    public static final int ATTR_p4 = 1;
    public static final int ATTR_p6 = 3;
    public static final int ATTR_p7 = 8;
    public static final int ATTR_p8 = 44;
    public static final int ATTR_q0 = 5;
    public static final int ATTR_q3 = 7;
    public static final int ATTR_q4 = 2;
    public static final int ATTR_q6 = 4;
    public static final int ATTR_q7 = 9;
    public static final int ATTR_q8 = 45;
    public static final int ATTR_r0 = 6;
    public static final int ATTR_r3 = 8;
    public static final int ATTR_r6 = 5;
    public static final int ATTR_r7 = 10;
    public static final int ATTR_r8 = 46;
    public static final int ATTR_s0 = 7;
    public static final int ATTR_s3 = 9;
    public static final int ATTR_s6 = 6;
    public static final int ATTR_s7 = 12;
    public static final int ATTR_s8 = 47;
    public static final int ATTR_t0 = 8;
    public static final int ATTR_t5 = 0;
    public static final int ATTR_t6 = 7;
    public static final int ATTR_t7 = 14;
    public static final int ATTR_t8 = 48;
    public static final int ATTR_u = 0;
    public static final int ATTR_u0 = 9;
    public static final int ATTR_u3 = 0;
    public static final int ATTR_u6 = 8;
    public static final int ATTR_u8 = 49;
    public static final int ATTR_v = 1;
    public static final int ATTR_v0 = 10;
    public static final int ATTR_v3 = 1;
    public static final int ATTR_v6 = 9;
    public static final int ATTR_v7 = 0;
    public static final int ATTR_v8 = 50;
    public static final int ATTR_w = 2;
    public static final int ATTR_w0 = 11;
    public static final int ATTR_w3 = 2;
    public static final int ATTR_w8 = 51;
    public static final int ATTR_x = 3;
    public static final int ATTR_x0 = 12;
    public static final int ATTR_x3 = 3;
    public static final int ATTR_x7 = 0;
    public static final int ATTR_x8 = 52;
    public static final int ATTR_y = 4;
    public static final int ATTR_y0 = 13;
    public static final int ATTR_y3 = 4;
    public static final int ATTR_y5 = 0;
    public static final int ATTR_y7 = 1;
    public static final int ATTR_y8 = 53;
    public static final int ATTR_z = 5;
    public static final int ATTR_z0 = 14;
    public static final int ATTR_z2 = 0;
    public static final int ATTR_z3 = 5;
    public static final int ATTR_z7 = 2;
    public static final int ATTR_z8 = 54;

    // Each ATTRS_ field is assigned one array during class initialization, and every reader gets
    // that same instance. final fixes the reference but not the elements, so a value written into
    // an array by one caller is seen by all others. Valid positions run from 0 to length - 1. This
    // array holds 29 values in strictly ascending order, positions 0 to 28, so Arrays.binarySearch
    // on it finds 2130969141 at position 15.
    public static final int[] ATTRS_a = new int[]{2130968652, 2130968659, 2130968660, 2130968902, 2130968903, 2130968904, 2130968905, 2130968906,
            2130968907, 2130968947, 2130968969, 2130968970, 2130969001, 2130969124, 2130969131, 2130969141,
            2130969142, 2130969146, 2130969165, 2130969189, 2130969320, 2130969449, 2130969532, 2130969540,
            2130969541, 2130969729, 2130969733, 2130969923, 2130969937};
    // Holds one value, 16842931, so position 0 is the only valid one. The same value is the first
    // element of ATTRS_v2, ATTRS_z1 and ATTRS_F4.
    public static final int[] ATTRS_b = new int[]{16842931};
    // Its single value 16843071 also opens ATTRS_h0 and appears in ATTRS_u1, ATTRS_v1, ATTRS_x1,
    // ATTRS_w7 and ATTRS_P8, not always at the same position. It is at 0 in ATTRS_h0, 11 in
    // ATTRS_u1 and 16 in ATTRS_v1.
    public static final int[] ATTRS_c = new int[]{16843071};
    // Empty array: its length is 0, a loop over it runs zero times, and reading any position
    // throws ArrayIndexOutOfBoundsException. It is a separate object from ATTRS_n, so ATTRS_d ==
    // ATTRS_n is false while Arrays.equals(ATTRS_d, ATTRS_n) is true.
    public static final int[] ATTRS_d = new int[]{};
    // Five of these six values also occur in ATTRS_a, in the same relative order. 2130968838 is
    // the one ATTRS_a lacks. It sits at position 2 here, between values that ATTRS_a holds at
    // positions 1 and 13.
    public static final int[] ATTRS_e = new int[]{2130968652, 2130968659, 2130968838, 2130969124, 2130969733, 2130969937};
    public static final int[] ATTRS_f = new int[]{2130969028, 2130969171};
    // Eight ascending values. 16842994, at position 0, also occurs in ATTRS_E6 and ATTRS_e9.
    public static final int[] ATTRS_g = new int[]{16842994, 2130968732, 2130968735, 2130969308, 2130969309, 2130969444, 2130969668, 2130969678};
    // Holds exactly the same six values in the same order as ATTRS_y6, but as a separate array. A
    // write into one is therefore not seen through the other, and == between them is false.
    public static final int[] ATTRS_h = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    // 16843161, at position 1 here, is the only value of ATTRS_z6 and the first value of ATTRS_j.
    public static final int[] ATTRS_i = new int[]{16842960, 16843161};
    public static final int[] ATTRS_j = new int[]{16843161, 16843849, 16843850, 16843851};
    // The first value, 16842964, also opens ATTRS_L2 and ATTRS_c9. 2130969001 at position 3 is the
    // value that ATTRS_C1 holds on its own.
    public static final int[] ATTRS_k = new int[]{16842964, 16843919, 16844096, 2130969001, 2130969029, 2130969298, 2130969299, 2130969719};
    public static final int[] ATTRS_l = new int[]{2130969710, 2130969711, 2130969715, 2130969716};
    // Three consecutive values, so position i holds 2130969293 + i for i from 0 to 2.
    public static final int[] ATTRS_m = new int[]{2130969293, 2130969294, 2130969295};
    // Empty like ATTRS_d, with the same effects: length 0, no readable position, and a distinct
    // object from ATTRS_d.
    public static final int[] ATTRS_n = new int[]{};
    public static final int[] ATTRS_o = new int[]{16843033, 2130969700, 2130969921, 2130969922};
    public static final int[] ATTRS_p = new int[]{16843074, 2130969916, 2130969917, 2130969918};
    // All seven values lie between 16842804 and 16843667. The first, 16842804, also opens ATTRS_r,
    // ATTRS_k0, ATTRS_n4, ATTRS_K8 and ATTRS_P8.
    public static final int[] ATTRS_q = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    // 22 ascending values at positions 0 to 21. The last four, 2130969099, 2130969109, 2130969834
    // and 2130969889, are at positions 18 to 21 here and are also the last four of ATTRS_g7, in
    // the same order.
    public static final int[] ATTRS_r = new int[]{16842804, 2130968645, 2130968646, 2130968647, 2130968648, 2130968649, 2130968982, 2130968983,
            2130968984, 2130968985, 2130968987, 2130968988, 2130968989, 2130968990, 2130969005, 2130969063,
            2130969099, 2130969109, 2130969217, 2130969301, 2130969834, 2130969889};
    // 127 ascending values at positions 0 to 126. Positions are counted per array, so one value
    // lands at different places: 2130969141 is at position 15 in ATTRS_a but at position 71 here.
    // Inserting or removing a value shifts every later position in this array by one.
    public static final int[] ATTRS_s = new int[]{16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584,
            2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968593,
            2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601,
            2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609,
            2130968610, 2130968611, 2130968616, 2130968620, 2130968621, 2130968622, 2130968623, 2130968642,
            2130968699, 2130968724, 2130968725, 2130968726, 2130968727, 2130968728, 2130968737, 2130968738,
            2130968771, 2130968782, 2130968851, 2130968852, 2130968853, 2130968855, 2130968856, 2130968857,
            2130968858, 2130968876, 2130968878, 2130968889, 2130968917, 2130968966, 2130968967, 2130968968,
            2130968972, 2130968977, 2130968994, 2130968995, 2130968998, 2130968999, 2130969000, 2130969141,
            2130969159, 2130969304, 2130969305, 2130969306, 2130969307, 2130969310, 2130969311, 2130969312,
            2130969313, 2130969314, 2130969315, 2130969316, 2130969317, 2130969318, 2130969482, 2130969483,
            2130969484, 2130969531, 2130969533, 2130969548, 2130969550, 2130969551, 2130969552, 2130969591,
            2130969594, 2130969595, 2130969596, 2130969688, 2130969689, 2130969799, 2130969857, 2130969859,
            2130969860, 2130969861, 2130969863, 2130969864, 2130969865, 2130969866, 2130969877, 2130969878,
            2130969940, 2130969941, 2130969943, 2130969944, 2130970010, 2130970026, 2130970027, 2130970028,
            2130970029, 2130970030, 2130970031, 2130970032, 2130970033, 2130970034, 2130970035};
    public static final int[] ATTRS_t = new int[]{2130968653, 2130968663, 2130968664, 2130968666, 2130968667, 2130968668, 2130969143, 2130969144,
            2130969375, 2130969456, 2130970007, 2130970008};
    public static final int[] ATTRS_G = new int[]{16843065, 2130969129, 2130969166, 2130969388, 2130969661, 2130969663, 2130969953, 2130969956,
            2130969961};
    public static final int[] ATTRS_H = new int[]{2130968661, 2130969001, 2130969046, 2130969047, 2130969048, 2130969049, 2130969050, 2130969051,
            2130969052, 2130969132, 2130969383, 2130969448, 2130969475, 2130969477, 2130969478, 2130969562};
    public static final int[] ATTRS_I = new int[]{16843072, 2130969183};
    // 22 values. The seven values of ATTRS_n2 appear here consecutively and in the same order at
    // positions 13 to 19, so position i in ATTRS_n2 matches position i + 13 here. Positions 20 and
    // 21 hold 2130969600 and 2130969608, the same pair that makes up ATTRS_f4.
    public static final int[] ATTRS_J = new int[]{16843039, 16843040, 16843840, 2130968661, 2130968686, 2130968687, 2130968688, 2130968689,
            2130968690, 2130968692, 2130968693, 2130968694, 2130969116, 2130969327, 2130969328, 2130969329,
            2130969475, 2130969477, 2130969478, 2130969481, 2130969600, 2130969608};
    public static final int[] ATTRS_f0 = new int[]{2130968624};
    public static final int[] ATTRS_g0 = new int[]{2130969547, 2130969660};
    // 13 values, opening with 16843071, the sole value of ATTRS_c. Of the seven consecutive values
    // from 2130968908 to 2130968914 it holds five, lacking 2130968910 and 2130968913, whereas
    // ATTRS_N5 holds all seven.
    public static final int[] ATTRS_h0 = new int[]{16843071, 16843072, 2130968748, 2130968749, 2130968750, 2130968752, 2130968753, 2130968754,
            2130968908, 2130968909, 2130968911, 2130968912, 2130968914};
    public static final int[] ATTRS_j0 = new int[]{16843016, 2130968768, 2130968769, 2130968770};
    // 42 values at positions 0 to 41. Seven values in the 1684xxxx range come first, so 2130968774
    // at position 7 is the first of the 35 larger values.
    public static final int[] ATTRS_k0 = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968774, 2130968775,
            2130968779, 2130968780, 2130968783, 2130968784, 2130968785, 2130968787, 2130968788, 2130968789,
            2130968790, 2130968791, 2130968792, 2130968793, 2130968798, 2130968799, 2130968800, 2130968802,
            2130968831, 2130968832, 2130968833, 2130968834, 2130968835, 2130968836, 2130968837, 2130969016,
            2130969130, 2130969147, 2130969151, 2130969568, 2130969600, 2130969608, 2130969665, 2130969879,
            2130969894};
    public static final int[] ATTRS_a1 = new int[]{2130968773, 2130968794, 2130968795, 2130968796, 2130969597, 2130969679, 2130969680};
    public static final int[] ATTRS_i1 = new int[]{2130969167, 2130969169, 2130969170};
    public static final int[] ATTRS_j1 = new int[]{2130968827, 2130968830};
    // 2130969358, at position 1, is the only value of ATTRS_s5.
    public static final int[] ATTRS_m1 = new int[]{2130968828, 2130969358, 2130969598};
    public static final int[] ATTRS_q1 = new int[]{2130968842, 2130968843, 2130968844, 2130968915, 2130969031, 2130969032, 2130969033, 2130969034,
            2130969035, 2130969036, 2130969037, 2130969038, 2130969045, 2130969112, 2130969378, 2130969580,
            2130969582, 2130969720, 2130969923, 2130969925, 2130969926, 2130969933, 2130969936, 2130969939};
    public static final int[] ATTRS_r1 = new int[]{2130969231, 2130969232};
    public static final int[] ATTRS_s1 = new int[]{16843173, 16843551, 16844359, 2130968625, 2130969213};
    public static final int[] ATTRS_t1 = new int[]{16843015, 2130968729, 2130968739, 2130968740};
    // 124 ascending values at positions 0 to 123. The first 27 lie between 16842948 and 16843840,
    // so 2130968630 at position 27 is the first of the 97 larger ones.
    public static final int[] ATTRS_u1 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
            16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968630, 2130968631,
            2130968681, 2130968682, 2130968683, 2130968767, 2130968897, 2130968898, 2130968981, 2130969079,
            2130969080, 2130969081, 2130969082, 2130969083, 2130969084, 2130969085, 2130969086, 2130969087,
            2130969088, 2130969089, 2130969090, 2130969091, 2130969093, 2130969094, 2130969095, 2130969096,
            2130969097, 2130969119, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238,
            2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246,
            2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254,
            2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262,
            2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270,
            2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278,
            2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287,
            2130969288, 2130969291, 2130969296, 2130969438, 2130969439, 2130969490, 2130969515, 2130969524,
            2130969542, 2130969543, 2130969544, 2130969964, 2130969966, 2130969968, 2130970016};
    public static final int[] ATTRS_v1 = new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997,
            16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699,
            16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968681, 2130968682, 2130968683,
            2130968767, 2130968815, 2130968816, 2130968817, 2130968818, 2130968819, 2130968894, 2130968897,
            2130968898, 2130969079, 2130969080, 2130969081, 2130969082, 2130969083, 2130969084, 2130969085,
            2130969086, 2130969087, 2130969088, 2130969089, 2130969090, 2130969091, 2130969093, 2130969094,
            2130969095, 2130969096, 2130969097, 2130969119, 2130969225, 2130969233, 2130969234, 2130969235,
            2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243,
            2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251,
            2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259,
            2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267,
            2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275,
            2130969276, 2130969277, 2130969278, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284,
            2130969285, 2130969286, 2130969287, 2130969288, 2130969291, 2130969292, 2130969296};
    public static final int[] ATTRS_w1 = new int[]{2130968900, 2130969520};
    // 122 values. It lacks 2130969251 and 2130969274, which ATTRS_u1 holds, and it adds 16843189
    // and 16843190, among other differences. The same value therefore sits at different positions
    // in the two arrays: 16843551 is at 13 in ATTRS_u1 and at 15 here.
    public static final int[] ATTRS_x1 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
            16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
            2130968630, 2130968631, 2130968681, 2130968682, 2130968683, 2130968767, 2130968893, 2130968897,
            2130968898, 2130968964, 2130968981, 2130969079, 2130969080, 2130969081, 2130969082, 2130969083,
            2130969084, 2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090, 2130969091,
            2130969093, 2130969094, 2130969095, 2130969096, 2130969097, 2130969119, 2130969233, 2130969234,
            2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242,
            2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250,
            2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259,
            2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267,
            2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969275, 2130969276,
            2130969277, 2130969278, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285,
            2130969286, 2130969287, 2130969288, 2130969291, 2130969296, 2130969438, 2130969439, 2130969490,
            2130969515, 2130969524, 2130969544, 2130969966, 2130969968};
    public static final int[] ATTRS_y1 = new int[]{2130969212, 2130969718};
    public static final int[] ATTRS_z1 = new int[]{16842931, 2130969228, 2130969229, 2130969230, 2130969279, 2130969289, 2130969290};
    public static final int[] ATTRS_A1 = new int[]{2130968640, 2130968941, 2130968942, 2130968943, 2130968944, 2130968945, 2130968946, 2130968948,
            2130968949, 2130968950, 2130969385};
    public static final int[] ATTRS_B1 = new int[]{2130968637, 2130968638, 2130968669, 2130968850, 2130968986, 2130969115, 2130969687, 2130969901};
    // Its single value 2130969001 also occurs in ATTRS_a, ATTRS_k, ATTRS_H, ATTRS_D1, ATTRS_H1,
    // ATTRS_L2, ATTRS_D4, ATTRS_F4 and ATTRS_l6.
    public static final int[] ATTRS_C1 = new int[]{2130969001};
    public static final int[] ATTRS_D1 = new int[]{2130968841, 2130969001, 2130969039, 2130969130, 2130969665, 2130969672};
    // ATTRS_X1 holds only 2130968684, the value at position 0 here.
    public static final int[] ATTRS_E1 = new int[]{2130968684, 2130968685};
    public static final int[] ATTRS_H1 = new int[]{16842766, 2130968661, 2130968662, 2130968698, 2130969001, 2130969016, 2130969053, 2130969054,
            2130969130, 2130969145, 2130969377, 2130969538, 2130969568, 2130969600, 2130969608, 2130969665,
            2130970001};
    public static final int[] ATTRS_X1 = new int[]{2130968684};
    public static final int[] ATTRS_Z1 = new int[]{2130969200, 2130969302};
    // Seven consecutive values, so position i holds 2130969101 + i for i from 0 to 6.
    public static final int[] ATTRS_c2 = new int[]{2130969101, 2130969102, 2130969103, 2130969104, 2130969105, 2130969106, 2130969107};
    public static final int[] ATTRS_d2 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969098, 2130969108, 2130969109, 2130969110,
            2130969973};
    public static final int[] ATTRS_e2 = new int[]{16843017, 16843264, 2130969113};
    // ATTRS_j2 below is this array without 16842960. Its position 1 therefore holds 16842961,
    // which is at position 2 here.
    public static final int[] ATTRS_i2 = new int[]{16842755, 16842960, 16842961};
    public static final int[] ATTRS_j2 = new int[]{16842755, 16842961};
    public static final int[] ATTRS_k2 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
            16844049, 16844050, 16844051};
    public static final int[] ATTRS_l2 = new int[]{16843173, 16844052};
    public static final int[] ATTRS_m2 = new int[]{2130968627, 2130968695, 2130968722, 2130968916, 2130968937, 2130969160, 2130969161, 2130969162,
            2130969163, 2130969473, 2130969570, 2130969571, 2130969573, 2130970018};
    public static final int[] ATTRS_n2 = new int[]{2130969327, 2130969328, 2130969329, 2130969475, 2130969477, 2130969478, 2130969481};
    // 19 values, and every value of ATTRS_Y8 is among them.
    public static final int[] ATTRS_o2 = new int[]{16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
            16843560, 16843770, 16843840, 2130968940, 2130969114, 2130969438, 2130969440, 2130969964, 2130969966,
            2130969968};
    // 21 values. The first 16 equal those of ATTRS_r2. After that, ATTRS_r2 has 2130970019 where
    // this array goes straight to 2130970020, and this array ends at 2130970024 while ATTRS_r2
    // ends at 2130970023. As a result, 2130970020 is at position 16 here and 17 there.
    public static final int[] ATTRS_p2 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
            16843840, 2130968940, 2130969114, 2130969438, 2130969440, 2130969966, 2130969968, 2130970020,
            2130970021, 2130970022, 2130970023, 2130970024};
    public static final int[] ATTRS_q2 = new int[]{2130968940, 2130968981, 2130969114, 2130969210, 2130969440, 2130969490, 2130969492, 2130969493,
            2130969494, 2130969495, 2130969681, 2130969966};
    public static final int[] ATTRS_r2 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
            16843840, 2130968940, 2130969114, 2130969438, 2130969440, 2130969966, 2130969968, 2130970019,
            2130970020, 2130970021, 2130970022, 2130970023};
    public static final int[] ATTRS_s2 = new int[]{2130969114, 2130969440, 2130969441, 2130969442, 2130969458, 2130969460, 2130969461, 2130969970,
            2130969971, 2130969972, 2130970012, 2130970013, 2130970014};
    public static final int[] ATTRS_t2 = new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
            2130968681, 2130968682, 2130968683, 2130968767, 2130968897, 2130968898, 2130969119, 2130969233,
            2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241,
            2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249,
            2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257,
            2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265,
            2130969266, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274,
            2130969275, 2130969276, 2130969277, 2130969278, 2130969280, 2130969281, 2130969282, 2130969283,
            2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969291, 2130969296, 2130969376,
            2130969380, 2130969387, 2130969391};
    public static final int[] ATTRS_u2 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130968970, 2130968975, 2130969381, 2130969664};
    public static final int[] ATTRS_v2 = new int[]{16842931, 16842996, 16842997, 16843137};
    public static final int[] ATTRS_w2 = new int[]{2130969164, 2130969168};
    public static final int[] ATTRS_x2 = new int[]{16843436, 16843437};
    public static final int[] ATTRS_y2 = new int[]{2130968654, 2130968655, 2130968656, 2130968657};
    // Six consecutive values, so position i holds 2130969330 + i for i from 0 to 5.
    public static final int[] ATTRS_D2 = new int[]{2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335};
    public static final int[] ATTRS_E2 = new int[]{16843296, 16843916, 2130969674, 2130969675, 2130969676, 2130969677};
    public static final int[] ATTRS_L2 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968661, 2130968662, 2130968925,
            2130969001, 2130969146, 2130969148, 2130969149, 2130969150, 2130969152, 2130969153, 2130969568,
            2130969600, 2130969608, 2130969721, 2130969722, 2130969938};
    // Starts with 2130968772, whereas ATTRS_a1 starts with 2130968773. The other two values,
    // 2130969597 and 2130969680, also occur in ATTRS_a1.
    public static final int[] ATTRS_g3 = new int[]{2130968772, 2130969597, 2130969680};
    public static final int[] ATTRS_k3 = new int[]{16843277, 2130968953, 2130968954, 2130968955, 2130968956, 2130969454, 2130969549, 2130970037,
            2130970038, 2130970039};
    public static final int[] ATTRS_t3 = new int[]{16843191, 16843192, 16843193, 16843194, 2130969181, 2130969193, 2130969194, 2130969201,
            2130969202, 2130969206};
    public static final int[] ATTRS_E3 = new int[]{16843237, 2130968751, 2130968774, 2130968776, 2130968777, 2130968778, 2130968779, 2130969568,
            2130969600, 2130969608, 2130969712, 2130969721, 2130969722};
    public static final int[] ATTRS_P3 = new int[]{16843015, 2130968729, 2130968731, 2130968733, 2130968734, 2130968739, 2130968766, 2130968781,
            2130969018, 2130969024, 2130970002};
    public static final int[] ATTRS_a4 = new int[]{2130969713, 2130969714};
    public static final int[] ATTRS_b4 = new int[]{2130968971, 2130968973, 2130968974, 2130968976, 2130969218};
    public static final int[] ATTRS_c4 = new int[]{2130968739, 2130970002};
    // This exact pair also appears next to each other in ATTRS_J, ATTRS_k0, ATTRS_H1, ATTRS_L2,
    // ATTRS_E3, ATTRS_N5, ATTRS_F4, ATTRS_l6 and ATTRS_w7. ATTRS_C4 holds only 2130969600.
    public static final int[] ATTRS_f4 = new int[]{2130969600, 2130969608};
    public static final int[] ATTRS_i4 = new int[]{2130969904, 2130969905, 2130969906, 2130969957, 2130969958, 2130969959};
    // Differs from ATTRS_n4 only at position 0, which holds 16843958 here and 16842804 there.
    public static final int[] ATTRS_j4 = new int[]{16843958, 16844159, 2130969301};
    public static final int[] ATTRS_n4 = new int[]{16842804, 16844159, 2130969301};
    public static final int[] ATTRS_r4 = new int[]{2130968829, 2130969211};
    public static final int[] ATTRS_s4 = new int[]{2130969321, 2130969323, 2130969448, 2130969730, 2130969924};
    public static final int[] ATTRS_t4 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static final int[] ATTRS_u4 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
            16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612, 2130968614, 2130968626, 2130968901,
            2130969152, 2130969153, 2130969457, 2130969662, 2130969946};
    public static final int[] ATTRS_v4 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969537, 2130969723};
    // Six consecutive values, so position i holds 2130969392 + i for i from 0 to 5.
    public static final int[] ATTRS_w4 = new int[]{2130969392, 2130969393, 2130969394, 2130969395, 2130969396, 2130969397};
    public static final int[] ATTRS_x4 = new int[]{2130968630, 2130968631, 2130968981, 2130969437, 2130969439, 2130969490, 2130969542, 2130969543,
            2130969544, 2130969966};
    public static final int[] ATTRS_y4 = new int[]{2130969459, 2130969462};
    public static final int[] ATTRS_z4 = new int[]{2130968634, 2130968939, 2130969225, 2130969398, 2130969438, 2130969666};
    public static final int[] ATTRS_A4 = new int[]{2130968957, 2130969226};
    // Three consecutive values from 2130969831 to 2130969833. ATTRS_k6 follows the same pattern
    // from 2130969683 to 2130969685.
    public static final int[] ATTRS_B4 = new int[]{2130969831, 2130969832, 2130969833};
    public static final int[] ATTRS_C4 = new int[]{16843093, 16843097, 16843173, 2130969326, 2130969600};
    public static final int[] ATTRS_D4 = new int[]{2130968661, 2130969001, 2130969178, 2130969180, 2130969185, 2130969186, 2130969190, 2130969191,
            2130969192, 2130969204, 2130969205, 2130969206, 2130969216, 2130969382};
    public static final int[] ATTRS_E4 = new int[]{2130969123, 2130969188, 2130969384, 2130969475, 2130969481};
    public static final int[] ATTRS_F4 = new int[]{16842931, 16842964, 16842973, 16843039, 2130968701, 2130968973, 2130968974, 2130968992,
            2130969001, 2130969123, 2130969180, 2130969182, 2130969184, 2130969185, 2130969186, 2130969187,
            2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198, 2130969199,
            2130969203, 2130969206, 2130969207, 2130969382, 2130969600, 2130969608, 2130969724, 2130969725,
            2130969726, 2130969727, 2130969947};
    public static final int[] ATTRS_n5 = new int[]{2130968826, 2130969829};
    public static final int[] ATTRS_o5 = new int[]{2130968641, 2130968978, 2130968979, 2130968980, 2130969300, 2130969372, 2130969379, 2130969443,
            2130969452, 2130969464, 2130969569, 2130969695, 2130969696, 2130969697, 2130969698, 2130969699,
            2130969948, 2130969949, 2130969950};
    public static final int[] ATTRS_p5 = new int[]{16843126, 16843465, 2130969472};
    public static final int[] ATTRS_q5 = new int[]{2130969709};
    public static final int[] ATTRS_r5 = new int[]{16842972, 16843551, 2130969267, 2130969438, 2130970016};
    public static final int[] ATTRS_s5 = new int[]{2130969358};
    public static final int[] ATTRS_u5 = new int[]{2130969389, 2130970006};
    public static final int[] ATTRS_v5 = new int[]{2130969474, 2130969480};
    public static final int[] ATTRS_w5 = new int[]{16842948, 16842987, 16842993, 2130969055, 2130969056, 2130969057, 2130969058, 2130969059,
            2130969227, 2130969566, 2130969686, 2130969701};
    public static final int[] ATTRS_x5 = new int[]{2130969172};
    public static final int[] ATTRS_z5 = new int[]{2130968691};
    public static final int[] ATTRS_B5 = new int[]{16842970, 16843039, 16843296, 16843364, 2130968831, 2130968892, 2130968959, 2130969117,
            2130969154, 2130969224, 2130969545, 2130969546, 2130969589, 2130969590, 2130969728, 2130969737,
            2130970017};
    // Ten values from 2130968920 to 2130968930 with 2130968925 left out. Positions 0 to 4 hold
    // 2130968920 + i, and positions 5 to 9 hold 2130968921 + i. 2130968925 occurs in ATTRS_L2.
    public static final int[] ATTRS_C5 = new int[]{2130968920, 2130968921, 2130968922, 2130968923, 2130968924, 2130968926, 2130968927, 2130968928,
            2130968929, 2130968930};
    // 11 values. Positions 0 to 6 hold 2130968908 + i, and the last four are 2130969600,
    // 2130969608, 2130969721 and 2130969722.
    public static final int[] ATTRS_N5 = new int[]{2130968908, 2130968909, 2130968910, 2130968911, 2130968912, 2130968913, 2130968914, 2130969600,
            2130969608, 2130969721, 2130969722};
    public static final int[] ATTRS_O5 = new int[]{16842766, 16842788, 16843078, 16843486, 16843487, 2130969120, 2130969121, 2130969214, 2130969215,
            2130969902, 2130969903, 2130969907, 2130969908, 2130969909, 2130969913, 2130969914, 2130969915,
            2130969919, 2130969953, 2130969954, 2130969955, 2130969960};
    public static final int[] ATTRS_k6 = new int[]{2130969683, 2130969684, 2130969685};
    public static final int[] ATTRS_l6 = new int[]{16843039, 2130968613, 2130968632, 2130968658, 2130968661, 2130968662, 2130969001, 2130969373,
            2130969600, 2130969608};
    public static final int[] ATTRS_w6 = new int[]{16842930, 16843126, 16843131, 16843362, 2130969532};
    public static final int[] ATTRS_x6 = new int[]{16842960, 2130968899};
    public static final int[] ATTRS_y6 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] ATTRS_z6 = new int[]{16843161};
    public static final int[] ATTRS_A6 = new int[]{2130968960};
    public static final int[] ATTRS_B6 = new int[]{16843044, 16843045, 16843074, 2130969667, 2130969694, 2130969797, 2130969798, 2130969800,
            2130969910, 2130969911, 2130969912, 2130969952, 2130969962, 2130969963};
    public static final int[] ATTRS_C6 = new int[]{2130970002};
    public static final int[] ATTRS_E6 = new int[]{16842754, 16842994, 16843087};
    // 26 values from 2130969801 to 2130969828 without 2130969823 and 2130969825. Position i holds
    // 2130969801 + i up to i = 21. Position 22 holds 2130969824, which is 2130969802 + i.
    // Positions 23 to 25 hold 2130969803 + i, so position 25 is 2130969828.
    public static final int[] ATTRS_F6 = new int[]{2130969801, 2130969802, 2130969803, 2130969804, 2130969805, 2130969806, 2130969807, 2130969808,
            2130969809, 2130969810, 2130969811, 2130969812, 2130969813, 2130969814, 2130969815, 2130969816,
            2130969817, 2130969818, 2130969819, 2130969820, 2130969821, 2130969822, 2130969824, 2130969826,
            2130969827, 2130969828};
    // 16 values. The last four, at positions 12 to 15, match the last four of ATTRS_r.
    public static final int[] ATTRS_g7 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
            16843108, 16843692, 16844165, 2130969099, 2130969109, 2130969834, 2130969889};
    public static final int[] ATTRS_u7 = new int[]{2130969884};
    public static final int[] ATTRS_w7 = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968706, 2130968707,
            2130968708, 2130968709, 2130968710, 2130968711, 2130968712, 2130968713, 2130968714, 2130968715,
            2130968716, 2130968931, 2130968932, 2130968933, 2130968934, 2130968935, 2130968936, 2130969008,
            2130969009, 2130969010, 2130969011, 2130969012, 2130969013, 2130969019, 2130969020, 2130969021,
            2130969022, 2130969023, 2130969025, 2130969026, 2130969030, 2130969125, 2130969126, 2130969127,
            2130969128, 2130969137, 2130969138, 2130969139, 2130969140, 2130969485, 2130969486, 2130969487,
            2130969488, 2130969489, 2130969517, 2130969518, 2130969519, 2130969534, 2130969535, 2130969536,
            2130969600, 2130969608, 2130969704, 2130969705, 2130969706, 2130969707, 2130969708, 2130969734,
            2130969735, 2130969736};
    public static final int[] ATTRS_K8 = new int[]{16842804, 2130969014, 2130969015};
    public static final int[] ATTRS_O8 = new int[]{16842927, 16843072, 2130968730, 2130968839, 2130968840, 2130968902, 2130968903, 2130968904,
            2130968905, 2130968906, 2130968907, 2130969320, 2130969322, 2130969374, 2130969382, 2130969446,
            2130969447, 2130969532, 2130969729, 2130969731, 2130969732, 2130969923, 2130969927, 2130969928,
            2130969929, 2130969930, 2130969931, 2130969932, 2130969934, 2130969935};
    public static final int[] ATTRS_P8 = new int[]{16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968661};
    // 12 values, each of which also occurs in ATTRS_o2.
    public static final int[] ATTRS_Y8 = new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
            16843770, 16843840, 2130969964};
    // 11 values. 2130969226 at position 5 is also the second value of ATTRS_A4.
    public static final int[] ATTRS_Z8 = new int[]{16842960, 2130968650, 2130968895, 2130968896, 2130968996, 2130969226, 2130969435, 2130969490,
            2130969702, 2130969965, 2130969967};
    // The first value, 2130968899, is the second value of ATTRS_x6.
    public static final int[] ATTRS_a9 = new int[]{2130968899, 2130969558, 2130969559, 2130969560, 2130969561};
    public static final int[] ATTRS_b9 = new int[]{16842752, 16842970, 2130969476, 2130969479, 2130969900};
    public static final int[] ATTRS_c9 = new int[]{16842964, 2130968661, 2130968662};
    // Its single value 16842948 also opens ATTRS_u1, ATTRS_v1, ATTRS_x1, ATTRS_t2 and ATTRS_w5,
    // and is the second value of ATTRS_u2.
    public static final int[] ATTRS_d9 = new int[]{16842948};
    // The first value, 16842960, also opens ATTRS_i, ATTRS_x6 and ATTRS_Z8. The second, 16842994,
    // also occurs in ATTRS_g and ATTRS_E6.
    public static final int[] ATTRS_e9 = new int[]{16842960, 16842994, 16842995};

    /* @formatter:on */

}
