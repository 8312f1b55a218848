/*
 * Declares a table of int constants shaped like Android's R.dimen identifiers, the kind of value
 * that lookups such as Resources.getDimensionPixelSize accept, one public static final field per
 * named dimension. Nothing here computes anything, holds mutable state or can be instantiated from
 * outside, so no call order applies. The values are not written in numeric order; they rise with
 * the ASCII order of the field names. As a result, neighbours in the file can be far apart in
 * value, while the fields holding a given field's adjacent values may sit far away in the file.
 */
package com.huawei.payment;

/**
 * Final, and its only constructor is private, so the type serves purely as a namespace. Every
 * member below is a static field, read as R$dimen.name without any instance.
 */
public final class R$dimen {

    /**
     * Each field is a static final int set from a literal, which makes it a Java constant
     * variable. The compiler copies the number into each class that reads it, so a class built
     * against an older value keeps that value until it is rebuilt. The same rule lets these names
     * be used as switch case labels. Here 2131165271 is one above activity_horizontal_margin
     * (2131165270), because "activity_h" sorts before "activity_v".
     */
    public static final int activity_vertical_margin = 2131165271;

    /**
     * 2131166158 lies far from its file neighbours. It falls between
     * notification_top_pad_large_text (2131166157) and pickerview_textsize (2131166159), which is
     * exactly where "page" falls in ASCII order between "notification" and "pickerview".
     */
    public static final int page_margin = 2131166158;

    /**
     * Opens a run of 390 fields, dp_0 through dp_m_8, whose values climb by exactly one per field
     * in the order written, from 2131165343 to 2131165732. That order is a character-by-character
     * sort of the names, not numeric order. The value just below the run belongs to
     * disabled_alpha_material_light (2131165342), since "di" sorts before "dp".
     */
    public static final int dp_0 = 2131165343;

    /**
     * Placed at 2131165344, right after dp_0. A name that is a prefix of another sorts first, so
     * dp_0 comes before dp_0_1. Then '1' is below '5', so dp_0_1 comes before dp_0_5 (2131165345).
     */
    public static final int dp_0_1 = 2131165344;

    public static final int dp_0_5 = 2131165345;

    /**
     * At 2131165346, directly after dp_0_5. The two names first differ at their fourth character,
     * '0' against '1', and whatever follows that character no longer matters.
     */
    public static final int dp_1 = 2131165346;

    /**
     * At 2131165347, directly after dp_1, because "dp_1" is a prefix of "dp_10". The names dp_100
     * to dp_109, together with dp_104_5, then take 2131165348 to 2131165358 before dp_11 appears.
     */
    public static final int dp_10 = 2131165347;

    public static final int dp_100 = 2131165348;

    public static final int dp_101 = 2131165349;

    public static final int dp_102 = 2131165350;

    public static final int dp_103 = 2131165351;

    public static final int dp_104 = 2131165352;

    /**
     * At 2131165353, between dp_104 (2131165352) and dp_105 (2131165354). It extends the name
     * dp_104, and its sixth character '4' is below the '5' of dp_105. The value depends only on
     * this sort position, not on the digits in the name.
     */
    public static final int dp_104_5 = 2131165353;

    public static final int dp_105 = 2131165354;

    public static final int dp_106 = 2131165355;

    public static final int dp_107 = 2131165356;

    public static final int dp_108 = 2131165357;

    public static final int dp_109 = 2131165358;

    /**
     * At 2131165359, twelve above dp_10 (2131165347). The twelve names dp_10, dp_100 to dp_109 and
     * dp_104_5 all begin with "dp_10", so they sort and number ahead of it.
     */
    public static final int dp_11 = 2131165359;

    public static final int dp_110 = 2131165360;

    public static final int dp_111 = 2131165361;

    public static final int dp_112 = 2131165362;

    public static final int dp_113 = 2131165363;

    public static final int dp_114 = 2131165364;

    public static final int dp_115 = 2131165365;

    public static final int dp_116 = 2131165366;

    public static final int dp_117 = 2131165367;

    public static final int dp_118 = 2131165368;

    public static final int dp_119 = 2131165369;

    /**
     * At 2131165370, eleven above dp_11 (2131165359). The names dp_11 and dp_110 to dp_119 fill
     * the eleven values in between.
     */
    public static final int dp_12 = 2131165370;

    public static final int dp_120 = 2131165371;

    public static final int dp_121 = 2131165372;

    public static final int dp_122 = 2131165373;

    public static final int dp_123 = 2131165374;

    public static final int dp_124 = 2131165375;

    public static final int dp_125 = 2131165376;

    public static final int dp_126 = 2131165377;

    public static final int dp_127 = 2131165378;

    public static final int dp_128 = 2131165379;

    public static final int dp_129 = 2131165380;

    public static final int dp_13 = 2131165381;

    public static final int dp_130 = 2131165382;

    public static final int dp_131 = 2131165383;

    public static final int dp_132 = 2131165384;

    public static final int dp_133 = 2131165385;

    public static final int dp_134 = 2131165386;

    /**
     * At 2131165387, between dp_134 (2131165386) and dp_135 (2131165388), by the same
     * prefix-then-character rule as dp_104_5.
     */
    public static final int dp_134_5 = 2131165387;

    public static final int dp_135 = 2131165388;

    public static final int dp_136 = 2131165389;

    public static final int dp_137 = 2131165390;

    public static final int dp_138 = 2131165391;

    public static final int dp_139 = 2131165392;

    public static final int dp_14 = 2131165393;

    public static final int dp_140 = 2131165394;

    public static final int dp_141 = 2131165395;

    public static final int dp_142 = 2131165396;

    public static final int dp_143 = 2131165397;

    public static final int dp_144 = 2131165398;

    public static final int dp_145 = 2131165399;

    public static final int dp_146 = 2131165400;

    public static final int dp_147 = 2131165401;

    public static final int dp_148 = 2131165402;

    public static final int dp_149 = 2131165403;

    public static final int dp_15 = 2131165404;

    public static final int dp_150 = 2131165405;

    public static final int dp_151 = 2131165406;

    public static final int dp_152 = 2131165407;

    public static final int dp_153 = 2131165408;

    public static final int dp_154 = 2131165409;

    public static final int dp_155 = 2131165410;

    public static final int dp_156 = 2131165411;

    public static final int dp_157 = 2131165412;

    public static final int dp_158 = 2131165413;

    public static final int dp_159 = 2131165414;

    public static final int dp_16 = 2131165415;

    public static final int dp_160 = 2131165416;

    public static final int dp_161 = 2131165417;

    public static final int dp_162 = 2131165418;

    public static final int dp_163 = 2131165419;

    public static final int dp_164 = 2131165420;

    public static final int dp_165 = 2131165421;

    public static final int dp_166 = 2131165422;

    public static final int dp_167 = 2131165423;

    public static final int dp_168 = 2131165424;

    public static final int dp_169 = 2131165425;

    public static final int dp_17 = 2131165426;

    public static final int dp_170 = 2131165427;

    public static final int dp_171 = 2131165428;

    public static final int dp_172 = 2131165429;

    public static final int dp_173 = 2131165430;

    public static final int dp_174 = 2131165431;

    public static final int dp_175 = 2131165432;

    public static final int dp_176 = 2131165433;

    public static final int dp_177 = 2131165434;

    public static final int dp_178 = 2131165435;

    public static final int dp_179 = 2131165436;

    public static final int dp_18 = 2131165437;

    public static final int dp_180 = 2131165438;

    public static final int dp_181 = 2131165439;

    public static final int dp_182 = 2131165440;

    public static final int dp_183 = 2131165441;

    public static final int dp_184 = 2131165442;

    public static final int dp_185 = 2131165443;

    public static final int dp_186 = 2131165444;

    public static final int dp_187 = 2131165445;

    public static final int dp_188 = 2131165446;

    public static final int dp_189 = 2131165447;

    public static final int dp_19 = 2131165448;

    public static final int dp_190 = 2131165449;

    public static final int dp_191 = 2131165450;

    /**
     * At 2131165451, between dp_191 (2131165450) and dp_192 (2131165452). Its longer suffix
     * changes nothing about placement; only the first differing character counts.
     */
    public static final int dp_191_25 = 2131165451;

    public static final int dp_192 = 2131165452;

    public static final int dp_193 = 2131165453;

    public static final int dp_194 = 2131165454;

    public static final int dp_195 = 2131165455;

    public static final int dp_196 = 2131165456;

    public static final int dp_197 = 2131165457;

    public static final int dp_198 = 2131165458;

    public static final int dp_199 = 2131165459;

    /**
     * At 2131165460, after dp_199 (2131165459) and before dp_2 (2131165461). The character '_'
     * (0x5F) ranks above every digit (0x30 to 0x39), so "dp_1_5" follows every name that continues
     * "dp_1" with a digit.
     */
    public static final int dp_1_5 = 2131165460;

    public static final int dp_2 = 2131165461;

    public static final int dp_20 = 2131165462;

    public static final int dp_200 = 2131165463;

    public static final int dp_201 = 2131165464;

    public static final int dp_202 = 2131165465;

    public static final int dp_203 = 2131165466;

    public static final int dp_204 = 2131165467;

    public static final int dp_205 = 2131165468;

    public static final int dp_206 = 2131165469;

    public static final int dp_207 = 2131165470;

    public static final int dp_208 = 2131165471;

    public static final int dp_209 = 2131165472;

    public static final int dp_21 = 2131165473;

    public static final int dp_210 = 2131165474;

    public static final int dp_211 = 2131165475;

    public static final int dp_212 = 2131165476;

    public static final int dp_213 = 2131165477;

    public static final int dp_214 = 2131165478;

    public static final int dp_215 = 2131165479;

    public static final int dp_216 = 2131165480;

    public static final int dp_217 = 2131165481;

    public static final int dp_218 = 2131165482;

    public static final int dp_219 = 2131165483;

    public static final int dp_22 = 2131165484;

    public static final int dp_220 = 2131165485;

    public static final int dp_221 = 2131165486;

    public static final int dp_222 = 2131165487;

    public static final int dp_223 = 2131165488;

    public static final int dp_224 = 2131165489;

    public static final int dp_225 = 2131165490;

    public static final int dp_226 = 2131165491;

    public static final int dp_227 = 2131165492;

    public static final int dp_228 = 2131165493;

    public static final int dp_229 = 2131165494;

    public static final int dp_23 = 2131165495;

    public static final int dp_230 = 2131165496;

    public static final int dp_231 = 2131165497;

    public static final int dp_232 = 2131165498;

    public static final int dp_233 = 2131165499;

    public static final int dp_234 = 2131165500;

    public static final int dp_235 = 2131165501;

    public static final int dp_236 = 2131165502;

    public static final int dp_237 = 2131165503;

    public static final int dp_238 = 2131165504;

    public static final int dp_239 = 2131165505;

    public static final int dp_24 = 2131165506;

    public static final int dp_240 = 2131165507;

    public static final int dp_241 = 2131165508;

    public static final int dp_242 = 2131165509;

    public static final int dp_243 = 2131165510;

    public static final int dp_244 = 2131165511;

    public static final int dp_245 = 2131165512;

    public static final int dp_246 = 2131165513;

    public static final int dp_247 = 2131165514;

    public static final int dp_248 = 2131165515;

    public static final int dp_249 = 2131165516;

    public static final int dp_25 = 2131165517;

    public static final int dp_250 = 2131165518;

    public static final int dp_251 = 2131165519;

    public static final int dp_252 = 2131165520;

    public static final int dp_253 = 2131165521;

    public static final int dp_254 = 2131165522;

    public static final int dp_255 = 2131165523;

    public static final int dp_256 = 2131165524;

    public static final int dp_257 = 2131165525;

    public static final int dp_258 = 2131165526;

    public static final int dp_259 = 2131165527;

    public static final int dp_26 = 2131165528;

    public static final int dp_260 = 2131165529;

    public static final int dp_261 = 2131165530;

    public static final int dp_262 = 2131165531;

    public static final int dp_263 = 2131165532;

    public static final int dp_264 = 2131165533;

    public static final int dp_265 = 2131165534;

    public static final int dp_266 = 2131165535;

    public static final int dp_267 = 2131165536;

    public static final int dp_268 = 2131165537;

    public static final int dp_269 = 2131165538;

    public static final int dp_27 = 2131165539;

    public static final int dp_270 = 2131165540;

    public static final int dp_271 = 2131165541;

    public static final int dp_272 = 2131165542;

    public static final int dp_273 = 2131165543;

    public static final int dp_274 = 2131165544;

    public static final int dp_275 = 2131165545;

    public static final int dp_276 = 2131165546;

    public static final int dp_277 = 2131165547;

    public static final int dp_278 = 2131165548;

    public static final int dp_279 = 2131165549;

    public static final int dp_28 = 2131165550;

    public static final int dp_280 = 2131165551;

    public static final int dp_281 = 2131165552;

    public static final int dp_282 = 2131165553;

    public static final int dp_283 = 2131165554;

    public static final int dp_284 = 2131165555;

    public static final int dp_285 = 2131165556;

    public static final int dp_286 = 2131165557;

    public static final int dp_287 = 2131165558;

    public static final int dp_288 = 2131165559;

    public static final int dp_289 = 2131165560;

    public static final int dp_29 = 2131165561;

    public static final int dp_290 = 2131165562;

    public static final int dp_291 = 2131165563;

    public static final int dp_292 = 2131165564;

    public static final int dp_293 = 2131165565;

    public static final int dp_294 = 2131165566;

    public static final int dp_295 = 2131165567;

    public static final int dp_296 = 2131165568;

    public static final int dp_297 = 2131165569;

    public static final int dp_298 = 2131165570;

    public static final int dp_299 = 2131165571;

    /**
     * At 2131165572, wedged between dp_299 (2131165571) and dp_3 (2131165573), for the same reason
     * dp_1_5 follows dp_199.
     */
    public static final int dp_2_5 = 2131165572;

    public static final int dp_3 = 2131165573;

    public static final int dp_30 = 2131165574;

    public static final int dp_300 = 2131165575;

    public static final int dp_301 = 2131165576;

    public static final int dp_302 = 2131165577;

    public static final int dp_303 = 2131165578;

    public static final int dp_304 = 2131165579;

    public static final int dp_305 = 2131165580;

    public static final int dp_306 = 2131165581;

    public static final int dp_307 = 2131165582;

    public static final int dp_308 = 2131165583;

    public static final int dp_309 = 2131165584;

    public static final int dp_31 = 2131165585;

    public static final int dp_310 = 2131165586;

    public static final int dp_311 = 2131165587;

    public static final int dp_312 = 2131165588;

    public static final int dp_313 = 2131165589;

    public static final int dp_314 = 2131165590;

    public static final int dp_315 = 2131165591;

    public static final int dp_316 = 2131165592;

    public static final int dp_317 = 2131165593;

    public static final int dp_318 = 2131165594;

    public static final int dp_319 = 2131165595;

    public static final int dp_32 = 2131165596;

    public static final int dp_320 = 2131165597;

    public static final int dp_321 = 2131165598;

    public static final int dp_322 = 2131165599;

    public static final int dp_323 = 2131165600;

    public static final int dp_324 = 2131165601;

    public static final int dp_325 = 2131165602;

    public static final int dp_326 = 2131165603;

    public static final int dp_327 = 2131165604;

    public static final int dp_328 = 2131165605;

    public static final int dp_329 = 2131165606;

    public static final int dp_33 = 2131165607;

    public static final int dp_330 = 2131165608;

    public static final int dp_331 = 2131165609;

    public static final int dp_332 = 2131165610;

    public static final int dp_333 = 2131165611;

    public static final int dp_334 = 2131165612;

    public static final int dp_335 = 2131165613;

    public static final int dp_336 = 2131165614;

    public static final int dp_337 = 2131165615;

    public static final int dp_338 = 2131165616;

    public static final int dp_339 = 2131165617;

    public static final int dp_34 = 2131165618;

    public static final int dp_340 = 2131165619;

    public static final int dp_341 = 2131165620;

    public static final int dp_342 = 2131165621;

    public static final int dp_343 = 2131165622;

    public static final int dp_344 = 2131165623;

    public static final int dp_345 = 2131165624;

    public static final int dp_346 = 2131165625;

    public static final int dp_347 = 2131165626;

    public static final int dp_348 = 2131165627;

    public static final int dp_349 = 2131165628;

    public static final int dp_35 = 2131165629;

    public static final int dp_350 = 2131165630;

    public static final int dp_351 = 2131165631;

    public static final int dp_352 = 2131165632;

    public static final int dp_353 = 2131165633;

    public static final int dp_354 = 2131165634;

    public static final int dp_355 = 2131165635;

    public static final int dp_356 = 2131165636;

    public static final int dp_357 = 2131165637;

    public static final int dp_358 = 2131165638;

    public static final int dp_359 = 2131165639;

    public static final int dp_36 = 2131165640;

    /**
     * At 2131165641, while dp_365 takes the very next value, 2131165642. The run has no gaps even
     * where the numbers in the names skip, so the value cannot be worked out from a name alone.
     */
    public static final int dp_360 = 2131165641;

    public static final int dp_365 = 2131165642;

    public static final int dp_37 = 2131165643;

    /**
     * At 2131165644, between dp_37 (2131165643) and dp_38 (2131165645). "dp_37" is a prefix of
     * "dp_370", and '7' is below '8'.
     */
    public static final int dp_370 = 2131165644;

    public static final int dp_38 = 2131165645;

    public static final int dp_39 = 2131165646;

    /**
     * At 2131165647, after dp_39 (2131165646) and before dp_4 (2131165648), the same
     * '_'-above-digits placement as dp_1_5 and dp_2_5.
     */
    public static final int dp_3_5 = 2131165647;

    public static final int dp_4 = 2131165648;

    public static final int dp_40 = 2131165649;

    /**
     * At 2131165650, followed at once by dp_41 (2131165651). No dp_401 to dp_409 exists, so
     * nothing sits between them; dp_410 (2131165652) and dp_422 (2131165654) fit the same way.
     */
    public static final int dp_400 = 2131165650;

    public static final int dp_41 = 2131165651;

    public static final int dp_410 = 2131165652;

    public static final int dp_42 = 2131165653;

    public static final int dp_422 = 2131165654;

    public static final int dp_43 = 2131165655;

    public static final int dp_44 = 2131165656;

    public static final int dp_45 = 2131165657;

    public static final int dp_46 = 2131165658;

    public static final int dp_47 = 2131165659;

    /**
     * At 2131165660, directly after dp_47 (2131165659) and before dp_48 (2131165661). It is the
     * only name in this file that starts with "dp_47" and is longer than that prefix.
     */
    public static final int dp_472 = 2131165660;

    public static final int dp_48 = 2131165661;

    public static final int dp_49 = 2131165662;

    /**
     * At 2131165663, after dp_49 (2131165662) and before dp_5 (2131165664).
     */
    public static final int dp_4_5 = 2131165663;

    public static final int dp_5 = 2131165664;

    public static final int dp_50 = 2131165665;

    /**
     * At 2131165666, right after dp_50 (2131165665), because "dp_50" is a prefix of it. dp_51
     * follows at 2131165667.
     */
    public static final int dp_500 = 2131165666;

    public static final int dp_51 = 2131165667;

    public static final int dp_52 = 2131165668;

    public static final int dp_53 = 2131165669;

    public static final int dp_54 = 2131165670;

    public static final int dp_55 = 2131165671;

    public static final int dp_56 = 2131165672;

    public static final int dp_57 = 2131165673;

    public static final int dp_58 = 2131165674;

    public static final int dp_59 = 2131165675;

    public static final int dp_6 = 2131165676;

    public static final int dp_60 = 2131165677;

    public static final int dp_600 = 2131165678;

    public static final int dp_61 = 2131165679;

    public static final int dp_62 = 2131165680;

    public static final int dp_63 = 2131165681;

    public static final int dp_64 = 2131165682;

    public static final int dp_640 = 2131165683;

    public static final int dp_65 = 2131165684;

    public static final int dp_66 = 2131165685;

    public static final int dp_67 = 2131165686;

    public static final int dp_68 = 2131165687;

    public static final int dp_69 = 2131165688;

    public static final int dp_7 = 2131165689;

    public static final int dp_70 = 2131165690;

    public static final int dp_71 = 2131165691;

    public static final int dp_72 = 2131165692;

    public static final int dp_720 = 2131165693;

    public static final int dp_73 = 2131165694;

    public static final int dp_74 = 2131165695;

    public static final int dp_75 = 2131165696;

    public static final int dp_76 = 2131165697;

    public static final int dp_77 = 2131165698;

    public static final int dp_78 = 2131165699;

    public static final int dp_79 = 2131165700;

    /**
     * At 2131165701, after dp_79 (2131165700) and before dp_8 (2131165702).
     */
    public static final int dp_7_5 = 2131165701;

    public static final int dp_8 = 2131165702;

    public static final int dp_80 = 2131165703;

    public static final int dp_81 = 2131165704;

    public static final int dp_82 = 2131165705;

    public static final int dp_83 = 2131165706;

    public static final int dp_84 = 2131165707;

    public static final int dp_85 = 2131165708;

    public static final int dp_86 = 2131165709;

    public static final int dp_87 = 2131165710;

    public static final int dp_88 = 2131165711;

    public static final int dp_89 = 2131165712;

    /**
     * At 2131165713, right after dp_89 (2131165712). The names dp_90 to dp_99 then run up to
     * 2131165723.
     */
    public static final int dp_9 = 2131165713;

    public static final int dp_90 = 2131165714;

    public static final int dp_91 = 2131165715;

    public static final int dp_92 = 2131165716;

    public static final int dp_93 = 2131165717;

    public static final int dp_94 = 2131165718;

    public static final int dp_95 = 2131165719;

    public static final int dp_96 = 2131165720;

    public static final int dp_97 = 2131165721;

    public static final int dp_98 = 2131165722;

    public static final int dp_99 = 2131165723;

    /**
     * At 2131165724. The letter 'm' ranks above every digit, so the dp_m names close the run after
     * dp_99. Among themselves they sort by character, giving dp_m_1, dp_m_10, dp_m_12, dp_m_2,
     * dp_m_20, dp_m_30, dp_m_5, dp_m_60 and dp_m_8 the values 2131165724 to 2131165732 in that
     * order.
     */
    public static final int dp_m_1 = 2131165724;

    public static final int dp_m_10 = 2131165725;

    public static final int dp_m_12 = 2131165726;

    public static final int dp_m_2 = 2131165727;

    public static final int dp_m_20 = 2131165728;

    public static final int dp_m_30 = 2131165729;

    public static final int dp_m_5 = 2131165730;

    public static final int dp_m_60 = 2131165731;

    /**
     * Last value of the run, 2131165732. The next value, 2131165733, belongs to edit_height
     * further down, because "edit" follows "dp".
     */
    public static final int dp_m_8 = 2131165732;

    /**
     * Opens a run of 29 fields, sp_10 through sp_9, valued 2131166190 to 2131166218 in the order
     * written. This is again a string sort: small_title (2131166189) lies just below the run and
     * tab_bar_padding_l (2131166219) just above it.
     */
    public static final int sp_10 = 2131166190;

    public static final int sp_11 = 2131166191;

    public static final int sp_12 = 2131166192;

    public static final int sp_13 = 2131166193;

    public static final int sp_14 = 2131166194;

    public static final int sp_15 = 2131166195;

    public static final int sp_16 = 2131166196;

    public static final int sp_17 = 2131166197;

    public static final int sp_18 = 2131166198;

    public static final int sp_19 = 2131166199;

    public static final int sp_20 = 2131166200;

    public static final int sp_21 = 2131166201;

    public static final int sp_22 = 2131166202;

    public static final int sp_23 = 2131166203;

    public static final int sp_24 = 2131166204;

    public static final int sp_25 = 2131166205;

    /**
     * At 2131166206, one above sp_25 (2131166205). No sp_26 or sp_27 exists, so the values carry
     * no gap.
     */
    public static final int sp_28 = 2131166206;

    public static final int sp_30 = 2131166207;

    public static final int sp_32 = 2131166208;

    public static final int sp_34 = 2131166209;

    public static final int sp_36 = 2131166210;

    public static final int sp_38 = 2131166211;

    public static final int sp_40 = 2131166212;

    public static final int sp_42 = 2131166213;

    public static final int sp_48 = 2131166214;

    /**
     * At 2131166215, after sp_48 (2131166214). Its second differing character '6' outranks the '4'
     * of sp_48, so the single-digit names sp_6 to sp_9 end the run.
     */
    public static final int sp_6 = 2131166215;

    public static final int sp_7 = 2131166216;

    public static final int sp_8 = 2131166217;

    public static final int sp_9 = 2131166218;

    /**
     * Written before width and height, yet the values follow the names: setting_icon_height is
     * 2131166184, setting_icon_size 2131166185 and setting_icon_width 2131166186, because 'h' <
     * 's' < 'w'.
     */
    public static final int setting_icon_size = 2131166185;

    public static final int setting_icon_width = 2131166186;

    public static final int setting_icon_height = 2131166184;

    public static final int r1 = 2131166178;

    public static final int r2 = 2131166179;

    public static final int r3 = 2131166180;

    public static final int r4 = 2131166181;

    public static final int b1 = 2131165273;

    /**
     * At 2131165275, just below cardview_compat_inset_shadow (2131165276), because '_' (0x5F) is
     * below 'v'. big_title (2131165274) lies just under it.
     */
    public static final int card_common_margin_left = 2131165275;

    /**
     * At 2131165279, followed by common_padding_3 (2131165280). "cl" sorts before "co", and the
     * cardview names end at 2131165278.
     */
    public static final int clock_face_margin_start = 2131165279;

    public static final int common_padding_3 = 2131165280;

    /**
     * At 2131165733, the value directly after dp_m_8. fastscroll_default_thickness takes
     * 2131165734 next, since "edit" sorts before "fastscroll".
     */
    public static final int edit_height = 2131165733;

    /**
     * At 2131166223, between tab_bar_text_size_s (2131166222) and
     * test_mtrl_calendar_day_cornerSize (2131166224), because "test_d" sorts below "test_m".
     */
    public static final int test_dimen = 2131166223;

    /**
     * At 2131165288, between compat_notification_large_icon_max_width (2131165287) and
     * def_drawer_elevation (2131165289).
     */
    public static final int date_text = 2131165288;

    public static final int big_title = 2131165274;

    /**
     * At 2131166189, one above small_label (2131166188) because 'l' < 't', and just below sp_10
     * (2131166190).
     */
    public static final int small_title = 2131166189;

    /**
     * At 2131165908, between m3_timepicker_window_elevation (2131165907) and
     * material_bottom_sheet_max_width (2131165909). In ASCII '3' is below 'a', and "mai" sorts
     * below "mat".
     */
    public static final int main_text = 2131165908;

    /**
     * At 2131166183, one below setting_icon_height (2131166184) since "sec" sorts before "set",
     * and one above read_main_text (2131166182).
     */
    public static final int secondary_title = 2131166183;

    public static final int small_label = 2131166188;

    /**
     * At 2131165738, after fingerprint_icon_size (2131165737) because "fir" outranks "fin", and
     * before highlight_alpha_material_colored (2131165739).
     */
    public static final int first_level_title = 2131165738;

    /**
     * At 2131165292, above default_dimension (2131165291) and below design_appbar_elevation
     * (2131165293), since "desc" sorts before "desi".
     */
    public static final int desc_text = 2131165292;

    public static final int read_main_text = 2131166182;

    /**
     * Written with the s variant first, yet tab_bar_padding_l is 2131166219 and tab_bar_padding_s
     * 2131166220. The text-size pair follows the same pattern, with l at 2131166221 and s at
     * 2131166222.
     */
    public static final int tab_bar_padding_s = 2131166220;

    public static final int tab_bar_padding_l = 2131166219;

    public static final int tab_bar_text_size_s = 2131166222;

    /**
     * At 2131165290, between def_drawer_elevation (2131165289) and default_dimension (2131165291).
     * '_' (0x5F) is below 'a' (0x61), so every "def_" name precedes "default".
     */
    public static final int def_height = 2131165290;

    public static final int tab_bar_text_size_l = 2131166221;

    public static final int default_dimension = 2131165291;

    /**
     * The three cardview values follow their names rather than the written order:
     * compat_inset_shadow is 2131165276, default_elevation 2131165277 and default_radius
     * 2131165278.
     */
    public static final int cardview_compat_inset_shadow = 2131165276;

    public static final int cardview_default_radius = 2131165278;

    public static final int cardview_default_elevation = 2131165277;

    /**
     * At 2131165739, followed by highlight_alpha_material_dark (2131165740) and
     * highlight_alpha_material_light (2131165741), in the order 'c' < 'd' < 'l'.
     */
    public static final int highlight_alpha_material_colored = 2131165739;

    public static final int notification_action_text_size = 2131166144;

    public static final int notification_big_circle_margin = 2131166145;

    public static final int notification_content_margin_start = 2131166146;

    public static final int notification_large_icon_height = 2131166147;

    public static final int notification_large_icon_width = 2131166148;

    /**
     * At 2131166155, above both notification_small_icon fields (2131166153 and 2131166154),
     * because "su" sorts after "sm".
     */
    public static final int notification_subtext_size = 2131166155;

    public static final int notification_small_icon_background_padding = 2131166153;

    public static final int notification_small_icon_size_as_large = 2131166154;

    public static final int notification_main_column_padding_top = 2131166149;

    public static final int notification_media_narrow_margin = 2131166150;

    public static final int notification_right_icon_size = 2131166151;

    public static final int notification_right_side_padding_top = 2131166152;

    /**
     * Written near the end of its group, yet it holds the lowest notification value, 2131166143,
     * because "action_i" sorts before "action_t" (2131166144).
     */
    public static final int notification_action_icon_size = 2131166143;

    public static final int notification_top_pad = 2131166156;

    public static final int notification_top_pad_large_text = 2131166157;

    /**
     * The four compat_button values (2131165281 to 2131165284) come before
     * compat_control_corner_material (2131165285) and the two compat_notification fields
     * (2131165286, 2131165287), since "b" < "c" < "n" after "compat_".
     */
    public static final int compat_button_inset_horizontal_material = 2131165281;

    public static final int compat_button_inset_vertical_material = 2131165282;

    public static final int compat_button_padding_horizontal_material = 2131165283;

    public static final int compat_button_padding_vertical_material = 2131165284;

    /**
     * At 2131165269, one below activity_horizontal_margin (2131165270), because "actio" sorts
     * before "activ".
     */
    public static final int action_bar_size = 2131165269;

    public static final int activity_horizontal_margin = 2131165270;

    /**
     * At 2131165272, just above activity_vertical_margin (2131165271), since "ap" follows "ac".
     */
    public static final int appcompat_dialog_background_inset = 2131165272;

    /**
     * At 2131166187, between setting_icon_width (2131166186) and small_label (2131166188).
     */
    public static final int sliding_pane_detail_pane_width = 2131166187;

    public static final int abc_action_bar_overflow_padding_start_material = 2131165196;

    public static final int abc_control_inset_material = 2131165213;

    public static final int abc_dropdownitem_icon_width = 2131165229;

    public static final int abc_dropdownitem_text_padding_left = 2131165230;

    public static final int abc_dropdownitem_text_padding_right = 2131165231;

    public static final int abc_edit_text_inset_bottom_material = 2131165232;

    public static final int abc_edit_text_inset_horizontal_material = 2131165233;

    public static final int abc_edit_text_inset_top_material = 2131165234;

    public static final int abc_panel_menu_list_width = 2131165240;

    public static final int abc_progress_bar_height_material = 2131165241;

    public static final int abc_select_dialog_padding_start_material = 2131165246;

    public static final int abc_search_view_preferred_height = 2131165242;

    /**
     * At 2131165189, above abc_action_bar_content_inset_material (2131165188) because 'm' < 'w',
     * and below abc_action_bar_default_height_material (2131165190).
     */
    public static final int abc_action_bar_content_inset_with_nav = 2131165189;

    public static final int abc_action_bar_default_padding_end_material = 2131165191;

    public static final int abc_action_bar_default_height_material = 2131165190;

    public static final int abc_action_bar_default_padding_start_material = 2131165192;

    public static final int abc_action_bar_content_inset_material = 2131165188;

    public static final int abc_action_bar_icon_vertical_padding_material = 2131165194;

    public static final int abc_action_bar_overflow_padding_end_material = 2131165195;

    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165199;

    public static final int abc_action_bar_stacked_max_height = 2131165197;

    public static final int abc_action_bar_stacked_tab_max_width = 2131165198;

    public static final int abc_action_bar_subtitle_top_margin_material = 2131165200;

    public static final int abc_action_button_min_height_material = 2131165201;

    public static final int abc_action_button_min_width_material = 2131165202;

    public static final int abc_action_button_min_width_overflow_material = 2131165203;

    public static final int abc_alert_dialog_button_bar_height = 2131165204;

    public static final int abc_alert_dialog_button_dimen = 2131165205;

    public static final int abc_button_inset_horizontal_material = 2131165206;

    public static final int abc_button_inset_vertical_material = 2131165207;

    public static final int abc_button_padding_horizontal_material = 2131165208;

    public static final int abc_button_padding_vertical_material = 2131165209;

    public static final int abc_cascading_menus_min_smallest_width = 2131165210;

    /**
     * At 2131165211, between abc_cascading_menus_min_smallest_width (2131165210) and
     * abc_control_corner_material (2131165212), because "conf" sorts before "cont". The capital D
     * further along the name plays no part here.
     */
    public static final int abc_config_prefDialogWidth = 2131165211;

    public static final int abc_control_corner_material = 2131165212;

    public static final int abc_control_padding_material = 2131165214;

    public static final int abc_dialog_corner_radius_material = 2131165215;

    public static final int abc_dialog_fixed_height_major = 2131165216;

    public static final int abc_dialog_fixed_height_minor = 2131165217;

    public static final int abc_dialog_fixed_width_major = 2131165218;

    public static final int abc_dialog_fixed_width_minor = 2131165219;

    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165220;

    /**
     * Written among the dialog fields but valued 2131165250, between abc_star_small (2131165249)
     * and abc_text_size_body_1_material (2131165251).
     */
    public static final int abc_switch_padding = 2131165250;

    public static final int abc_dialog_list_padding_top_no_title = 2131165221;

    public static final int abc_dialog_min_width_major = 2131165222;

    public static final int abc_dialog_min_width_minor = 2131165223;

    public static final int abc_dialog_padding_material = 2131165224;

    public static final int abc_dialog_padding_top_material = 2131165225;

    public static final int abc_dialog_title_divider_material = 2131165226;

    /**
     * At 2131165228, after abc_dialog_title_divider_material (2131165226) and
     * abc_disabled_alpha_material_dark (2131165227). "dia" sorts before "dis".
     */
    public static final int abc_disabled_alpha_material_light = 2131165228;

    public static final int abc_floating_window_z = 2131165235;

    public static final int abc_list_item_height_material = 2131165237;

    /**
     * At 2131165236, below abc_list_item_height_material (2131165237) and
     * abc_list_item_height_small_material (2131165238), since 'l' < 'm' < 's'.
     */
    public static final int abc_list_item_height_large_material = 2131165236;

    public static final int abc_list_item_padding_horizontal_material = 2131165239;

    public static final int abc_search_view_preferred_width = 2131165243;

    public static final int disabled_alpha_material_dark = 2131165341;

    public static final int abc_seekbar_track_progress_height_material = 2131165245;

    public static final int abc_seekbar_track_background_height_material = 2131165244;

    /**
     * At 2131165745, after hint_pressed_alpha_material_dark (2131165744). Both hint_alpha fields
     * (2131165742, 2131165743) come first because 'a' < 'p'.
     */
    public static final int hint_pressed_alpha_material_light = 2131165745;

    /**
     * The three item_touch_helper values run 2131165746, 2131165747, 2131165748.
     * swipe_escape_max_velocity comes before swipe_escape_velocity because 'm' < 'v'.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165746;

    public static final int item_touch_helper_swipe_escape_max_velocity = 2131165747;

    public static final int item_touch_helper_swipe_escape_velocity = 2131165748;

    /**
     * At 2131166159, below pickerview_topbar_btn_textsize (2131166160), because "te" sorts before
     * "to". The topbar height, padding and title fields follow at 2131166161 to 2131166163.
     */
    public static final int pickerview_textsize = 2131166159;

    public static final int pickerview_topbar_height = 2131166161;

    public static final int pickerview_topbar_padding = 2131166162;

    public static final int pickerview_topbar_title_textsize = 2131166163;

    public static final int pickerview_topbar_btn_textsize = 2131166160;

    /**
     * Opens the places_autocomplete group at 2131166164. powered_by_google_height (2131166166)
     * sits below prediction_height (2131166167) because 'o' < 'r'.
     */
    public static final int places_autocomplete_button_padding = 2131166164;

    public static final int places_autocomplete_overlay_padding = 2131166165;

    public static final int places_autocomplete_prediction_height = 2131166167;

    public static final int places_autocomplete_powered_by_google_height = 2131166166;

    public static final int places_autocomplete_prediction_primary_text = 2131166168;

    public static final int places_autocomplete_prediction_secondary_text = 2131166169;

    public static final int places_autocomplete_progress_horizontal_margin = 2131166170;

    public static final int places_autocomplete_progress_size = 2131166171;

    public static final int places_autocomplete_search_bar_button_padding = 2131166172;

    public static final int places_autocomplete_search_bar_margin = 2131166173;

    public static final int places_autocomplete_search_bar_padding = 2131166174;

    public static final int places_autocomplete_search_input_padding = 2131166175;

    public static final int places_autocomplete_search_input_text = 2131166176;

    public static final int places_autocomplete_vertical_dropdown = 2131166177;

    /**
     * At 2131166000, between mtrl_calendar_day_horizontal_padding (2131165999) and
     * mtrl_calendar_day_vertical_padding (2131166001), since 'h' < 't' < 'v'.
     */
    public static final int mtrl_calendar_day_today_stroke = 2131166000;

    /**
     * At 2131166004, after mtrl_calendar_days_of_week_height (2131166003), because "da" sorts
     * before "di". The header values run on from 2131166005.
     */
    public static final int mtrl_calendar_dialog_background_inset = 2131166004;

    public static final int mtrl_calendar_header_divider_thickness = 2131166007;

    public static final int mtrl_calendar_header_height = 2131166008;

    /**
     * At 2131165948, the last value before the mtrl names begin at 2131165949.
     * material_time_picker_minimum_screen_height (2131165946) and its width counterpart
     * (2131165947) precede it, since '_' sorts before 'p'.
     */
    public static final int material_timepicker_dialog_buttons_margin_top = 2131165948;

    /**
     * At 2131166126, between mtrl_snackbar_padding_horizontal (2131166125) and
     * mtrl_textinput_box_corner_radius_medium (2131166127).
     */
    public static final int mtrl_switch_thumb_elevation = 2131166126;

    public static final int mtrl_bottomappbar_height = 2131165967;

    /**
     * At 2131166040, between mtrl_card_spacing (2131166039) and mtrl_chip_text_size (2131166041),
     * since "pr" sorts before "te".
     */
    public static final int mtrl_chip_pressed_translation_z = 2131166040;

    public static final int mtrl_btn_icon_padding = 2131165976;

    public static final int mtrl_btn_inset = 2131165977;

    /**
     * At 2131165974, after mtrl_btn_focused_z (2131165973). Then come icon_btn_padding_left
     * (2131165975), icon_padding (2131165976) and inset (2131165977), because "icon_b" < "icon_p"
     * < "ins".
     */
    public static final int mtrl_btn_hovered_z = 2131165974;

    /**
     * At 2131166122, between mtrl_snackbar_background_corner_radius (2131166121) and
     * mtrl_snackbar_margin (2131166123), because 'c' < 'o'.
     */
    public static final int mtrl_snackbar_background_overlay_color_alpha = 2131166122;

    /**
     * At 2131165799, between m3_btn_padding_top (2131165798) and m3_btn_text_btn_icon_padding_left
     * (2131165800), because 'p' < 's' < 't'.
     */
    public static final int m3_btn_stroke_size = 2131165799;

    /**
     * At 2131165958, between mtrl_badge_text_horizontal_edge_offset (2131165957) and
     * mtrl_badge_toolbar_action_menu_item_horizontal_offset (2131165959).
     */
    public static final int mtrl_badge_text_size = 2131165958;

    public static final int mtrl_btn_padding_bottom = 2131165980;

    /**
     * At 2131166086, between mtrl_navigation_rail_compact_width (2131166085) and
     * mtrl_navigation_rail_elevation (2131166087).
     */
    public static final int mtrl_navigation_rail_default_width = 2131166086;

    public static final int material_time_picker_minimum_screen_width = 2131165947;

    /**
     * At 2131165969, between mtrl_btn_corner_radius (2131165968) and mtrl_btn_disabled_elevation
     * (2131165970), since "dia" sorts before "dis".
     */
    public static final int mtrl_btn_dialog_btn_min_width = 2131165969;

    public static final int material_time_picker_minimum_screen_height = 2131165946;

    public static final int mtrl_btn_padding_right = 2131165982;

    /**
     * At 2131166135, after mtrl_textinput_outline_box_expanded_padding (2131166134) and just below
     * mtrl_toolbar_default_height (2131166136).
     */
    public static final int mtrl_textinput_start_icon_margin_end = 2131166135;

    /**
     * At 2131165837, between m3_navigation_item_horizontal_padding (2131165836) and
     * m3_navigation_item_shape_inset_bottom (2131165838).
     */
    public static final int m3_navigation_item_icon_padding = 2131165837;

    /**
     * At 2131166127, directly below mtrl_textinput_box_corner_radius_small (2131166128), because
     * 'm' < 's'.
     */
    public static final int mtrl_textinput_box_corner_radius_medium = 2131166127;

    public static final int hint_pressed_alpha_material_dark = 2131165744;

    public static final int def_drawer_elevation = 2131165289;

    public static final int abc_disabled_alpha_material_dark = 2131165227;

    public static final int highlight_alpha_material_light = 2131165741;

    public static final int design_snackbar_text_size = 2131165335;

    public static final int hint_alpha_material_light = 2131165743;

    public static final int hint_alpha_material_dark = 2131165742;

    /**
     * At 2131165942, directly after material_text_view_test_line_height (2131165941), whose name
     * is its prefix. material_textinput_default_width follows at 2131165943, because '_' sorts
     * below 'i'.
     */
    public static final int material_text_view_test_line_height_override = 2131165942;

    public static final int abc_text_size_body_1_material = 2131165251;

    public static final int abc_text_size_body_2_material = 2131165252;

    public static final int abc_text_size_button_material = 2131165253;

    /**
     * At 2131165984, just after mtrl_btn_padding_top (2131165983) and before
     * mtrl_btn_snackbar_margin_horizontal (2131165985).
     */
    public static final int mtrl_btn_pressed_z = 2131165984;

    /**
     * The mtrl_btn padding values follow their names: bottom is 2131165980, left 2131165981, right
     * 2131165982 and top 2131165983.
     */
    public static final int mtrl_btn_padding_left = 2131165981;

    /**
     * The ucrop group is written largely against value order. ucrop_height_wrapper_states
     * (2131166254) appears before ucrop_height_crop_aspect_ratio_text (2131166250), and the group
     * spans 2131166244 to 2131166265.
     */
    public static final int ucrop_height_wrapper_states = 2131166254;

    public static final int ucrop_height_wrapper_controls = 2131166253;

    public static final int ucrop_height_horizontal_wheel_progress_line = 2131166252;

    public static final int ucrop_height_divider_shadow = 2131166251;

    public static final int ucrop_height_crop_aspect_ratio_text = 2131166250;

    public static final int ucrop_size_wrapper_rotate_button = 2131166261;

    public static final int ucrop_size_dot_scale_text_view = 2131166260;

    public static final int ucrop_progress_size = 2131166259;

    public static final int ucrop_padding_crop_frame = 2131166258;

    public static final int ucrop_margin_top_widget_text = 2131166257;

    public static final int ucrop_margin_top_controls_text = 2131166256;

    public static final int ucrop_margin_horizontal_wheel_progress_line = 2131166255;

    public static final int ucrop_width_middle_wheel_progress_line = 2131166265;

    public static final int ucrop_width_horizontal_wheel_progress_line = 2131166264;

    public static final int ucrop_text_size_widget_text = 2131166263;

    public static final int ucrop_text_size_controls_text = 2131166262;

    /**
     * At 2131166249, the highest of the ucrop_default values; ucrop_default_crop_frame_stoke_width
     * holds the lowest, 2131166244. "frame" < "grid" < "logo" < "rect" fixes the order between
     * them.
     */
    public static final int ucrop_default_crop_rect_min_size = 2131166249;

    public static final int ucrop_default_crop_rect_corner_touch_threshold = 2131166248;

    public static final int ucrop_default_crop_rect_corner_touch_area_line_length = 2131166247;

    public static final int ucrop_default_crop_logo_size = 2131166246;

    public static final int ucrop_default_crop_grid_stoke_width = 2131166245;

    public static final int ucrop_default_crop_frame_stoke_width = 2131166244;

    /**
     * The tooltip values are written in strictly falling order, from 2131166243 down to
     * tooltip_corner_radius at 2131166236. The test_navigation_bar block that follows falls the
     * same way, from 2131166235 to 2131166225.
     */
    public static final int tooltip_y_offset_touch = 2131166243;

    public static final int tooltip_y_offset_non_touch = 2131166242;

    public static final int tooltip_vertical_padding = 2131166241;

    public static final int tooltip_precise_anchor_threshold = 2131166240;

    public static final int tooltip_precise_anchor_extra_offset = 2131166239;

    public static final int tooltip_margin = 2131166238;

    public static final int tooltip_horizontal_padding = 2131166237;

    public static final int tooltip_corner_radius = 2131166236;

    public static final int test_navigation_bar_text_size = 2131166235;

    public static final int test_navigation_bar_shadow_height = 2131166234;

    public static final int test_navigation_bar_label_padding = 2131166233;

    public static final int test_navigation_bar_item_min_width = 2131166232;

    public static final int test_navigation_bar_item_max_width = 2131166231;

    public static final int test_navigation_bar_icon_size = 2131166230;

    public static final int test_navigation_bar_height = 2131166229;

    public static final int test_navigation_bar_elevation = 2131166228;

    public static final int test_navigation_bar_active_text_size = 2131166227;

    public static final int test_navigation_bar_active_item_min_width = 2131166226;

    public static final int test_navigation_bar_active_item_max_width = 2131166225;

    /**
     * At 2131166224, directly below test_navigation_bar_active_item_max_width (2131166225), since
     * "test_m" sorts before "test_n".
     */
    public static final int test_mtrl_calendar_day_cornerSize = 2131166224;

    /**
     * At 2131165757, one above m3_appbar_expanded_title_margin_bottom (2131165756) even though it
     * is written first.
     */
    public static final int m3_appbar_expanded_title_margin_horizontal = 2131165757;

    public static final int m3_appbar_expanded_title_margin_bottom = 2131165756;

    public static final int m3_appbar_size_compact = 2131165761;

    /**
     * Written apart from its siblings, yet valued 2131165861, between m3_sys_elevation_level0
     * (2131165860) and level2 (2131165862).
     */
    public static final int m3_sys_elevation_level1 = 2131165861;

    /**
     * At 2131165316, between design_fab_translation_z_pressed (2131165315) and
     * design_navigation_icon_padding (2131165317).
     */
    public static final int design_navigation_elevation = 2131165316;

    /**
     * Holds the lowest value in the table shown, 2131165184. Uppercase 'W' (0x57) ranks below
     * every lowercase letter, so the four Wheel names (2131165184 to 2131165187) precede the abc
     * names, which start at 2131165188.
     */
    public static final int WheelIndicatorSize = 2131165184;

    public static final int WheelItemSpace = 2131165185;

    public static final int WheelItemTextSize = 2131165186;

    public static final int WheelMargins = 2131165187;

    /**
     * At 2131165193, between abc_action_bar_default_padding_start_material (2131165192) and
     * abc_action_bar_icon_vertical_padding_material (2131165194).
     */
    public static final int abc_action_bar_elevation_material = 2131165193;

    public static final int abc_list_item_height_small_material = 2131165238;

    public static final int abc_star_big = 2131165247;

    public static final int abc_star_medium = 2131165248;

    public static final int abc_star_small = 2131165249;

    /**
     * At 2131165254, directly after abc_text_size_button_material (2131165253), since "bu" sorts
     * before "ca".
     */
    public static final int abc_text_size_caption_material = 2131165254;

    public static final int abc_text_size_display_1_material = 2131165255;

    public static final int abc_text_size_display_2_material = 2131165256;

    public static final int abc_text_size_display_3_material = 2131165257;

    public static final int abc_text_size_display_4_material = 2131165258;

    public static final int abc_text_size_headline_material = 2131165259;

    public static final int abc_text_size_large_material = 2131165260;

    public static final int abc_text_size_medium_material = 2131165261;

    public static final int abc_text_size_menu_header_material = 2131165262;

    public static final int abc_text_size_menu_material = 2131165263;

    public static final int abc_text_size_small_material = 2131165264;

    public static final int abc_text_size_subhead_material = 2131165265;

    public static final int abc_text_size_subtitle_material_toolbar = 2131165266;

    public static final int abc_text_size_title_material = 2131165267;

    public static final int abc_text_size_title_material_toolbar = 2131165268;

    public static final int compat_control_corner_material = 2131165285;

    public static final int compat_notification_large_icon_max_height = 2131165286;

    public static final int compat_notification_large_icon_max_width = 2131165287;

    /**
     * The first design value, 2131165293. design_snackbar_text_size (2131165335) closes the
     * snackbar names, and the design_tab fields follow from 2131165336.
     */
    public static final int design_appbar_elevation = 2131165293;

    public static final int design_bottom_navigation_active_item_max_width = 2131165294;

    public static final int design_bottom_navigation_active_item_min_width = 2131165295;

    public static final int design_bottom_navigation_active_text_size = 2131165296;

    public static final int design_bottom_navigation_elevation = 2131165297;

    public static final int design_bottom_navigation_height = 2131165298;

    public static final int design_bottom_navigation_icon_size = 2131165299;

    public static final int design_bottom_navigation_item_max_width = 2131165300;

    public static final int design_bottom_navigation_item_min_width = 2131165301;

    public static final int design_bottom_navigation_label_padding = 2131165302;

    public static final int design_bottom_navigation_margin = 2131165303;

    public static final int design_bottom_navigation_shadow_height = 2131165304;

    public static final int design_bottom_navigation_text_size = 2131165305;

    public static final int design_bottom_sheet_elevation = 2131165306;

    public static final int design_bottom_sheet_modal_elevation = 2131165307;

    public static final int design_bottom_sheet_peek_height_min = 2131165308;

    public static final int design_fab_border_width = 2131165309;

    public static final int design_fab_elevation = 2131165310;

    public static final int design_fab_image_size = 2131165311;

    public static final int design_fab_size_mini = 2131165312;

    public static final int design_fab_size_normal = 2131165313;

    public static final int design_fab_translation_z_hovered_focused = 2131165314;

    public static final int design_fab_translation_z_pressed = 2131165315;

    public static final int design_navigation_icon_padding = 2131165317;

    public static final int design_navigation_icon_size = 2131165318;

    public static final int design_navigation_item_horizontal_padding = 2131165319;

    public static final int design_navigation_item_icon_padding = 2131165320;

    public static final int design_navigation_item_vertical_padding = 2131165321;

    public static final int design_navigation_max_width = 2131165322;

    public static final int design_navigation_padding_bottom = 2131165323;

    public static final int design_navigation_separator_vertical_padding = 2131165324;

    public static final int design_snackbar_action_inline_max_width = 2131165325;

    public static final int design_snackbar_action_text_color_alpha = 2131165326;

    public static final int design_snackbar_background_corner_radius = 2131165327;

    public static final int design_snackbar_elevation = 2131165328;

    public static final int design_snackbar_extra_spacing_horizontal = 2131165329;

    public static final int design_snackbar_max_width = 2131165330;

    public static final int design_snackbar_min_width = 2131165331;

    public static final int design_snackbar_padding_horizontal = 2131165332;

    public static final int design_snackbar_padding_vertical = 2131165333;

    public static final int design_snackbar_padding_vertical_2lines = 2131165334;

    public static final int design_tab_max_width = 2131165336;

    public static final int design_tab_scrollable_min_width = 2131165337;

    public static final int design_tab_text_size = 2131165338;

    public static final int design_tab_text_size_2line = 2131165339;

    public static final int design_textinput_caption_translate_y = 2131165340;

    /**
     * At 2131165342, the value just below dp_0 (2131165343). disabled_alpha_material_dark holds
     * 2131165341.
     */
    public static final int disabled_alpha_material_light = 2131165342;

    public static final int fastscroll_default_thickness = 2131165734;

    public static final int fastscroll_margin = 2131165735;

    public static final int fastscroll_minimum_range = 2131165736;

    public static final int fingerprint_icon_size = 2131165737;

    public static final int highlight_alpha_material_dark = 2131165740;

    /**
     * The first m3 value, 2131165749, directly above item_touch_helper_swipe_escape_velocity
     * (2131165748), since "i" sorts before "m".
     */
    public static final int m3_alert_dialog_action_bottom_padding = 2131165749;

    public static final int m3_alert_dialog_action_top_padding = 2131165750;

    public static final int m3_alert_dialog_corner_size = 2131165751;

    public static final int m3_alert_dialog_elevation = 2131165752;

    public static final int m3_alert_dialog_icon_margin = 2131165753;

    public static final int m3_alert_dialog_icon_size = 2131165754;

    public static final int m3_alert_dialog_title_bottom_margin = 2131165755;

    public static final int m3_appbar_scrim_height_trigger = 2131165758;

    public static final int m3_appbar_scrim_height_trigger_large = 2131165759;

    public static final int m3_appbar_scrim_height_trigger_medium = 2131165760;

    public static final int m3_appbar_size_large = 2131165762;

    public static final int m3_appbar_size_medium = 2131165763;

    public static final int m3_badge_horizontal_offset = 2131165764;

    public static final int m3_badge_radius = 2131165765;

    public static final int m3_badge_vertical_offset = 2131165766;

    public static final int m3_badge_with_text_horizontal_offset = 2131165767;

    public static final int m3_badge_with_text_radius = 2131165768;

    public static final int m3_badge_with_text_vertical_offset = 2131165769;

    public static final int m3_bottom_nav_item_active_indicator_height = 2131165770;

    public static final int m3_bottom_nav_item_active_indicator_margin_horizontal = 2131165771;

    public static final int m3_bottom_nav_item_active_indicator_width = 2131165772;

    public static final int m3_bottom_nav_item_padding_bottom = 2131165773;

    public static final int m3_bottom_nav_item_padding_top = 2131165774;

    public static final int m3_bottom_nav_min_height = 2131165775;

    public static final int m3_bottom_sheet_elevation = 2131165776;

    public static final int m3_bottom_sheet_modal_elevation = 2131165777;

    public static final int m3_bottomappbar_fab_cradle_margin = 2131165778;

    public static final int m3_bottomappbar_fab_cradle_rounded_corner_radius = 2131165779;

    public static final int m3_bottomappbar_fab_cradle_vertical_offset = 2131165780;

    public static final int m3_btn_dialog_btn_min_width = 2131165781;

    public static final int m3_btn_dialog_btn_spacing = 2131165782;

    public static final int m3_btn_disabled_elevation = 2131165783;

    public static final int m3_btn_disabled_translation_z = 2131165784;

    public static final int m3_btn_elevated_btn_elevation = 2131165785;

    public static final int m3_btn_elevation = 2131165786;

    public static final int m3_btn_icon_btn_padding_left = 2131165787;

    public static final int m3_btn_icon_btn_padding_right = 2131165788;

    public static final int m3_btn_icon_only_default_padding = 2131165789;

    public static final int m3_btn_icon_only_default_size = 2131165790;

    public static final int m3_btn_icon_only_icon_padding = 2131165791;

    public static final int m3_btn_icon_only_min_width = 2131165792;

    public static final int m3_btn_inset = 2131165793;

    public static final int m3_btn_max_width = 2131165794;

    public static final int m3_btn_padding_bottom = 2131165795;

    public static final int m3_btn_padding_left = 2131165796;

    public static final int m3_btn_padding_right = 2131165797;

    public static final int m3_btn_padding_top = 2131165798;

    public static final int m3_btn_text_btn_icon_padding_left = 2131165800;

    public static final int m3_btn_text_btn_icon_padding_right = 2131165801;

    public static final int m3_btn_text_btn_padding_left = 2131165802;

    public static final int m3_btn_text_btn_padding_right = 2131165803;

    public static final int m3_btn_translation_z_base = 2131165804;

    public static final int m3_btn_translation_z_hovered = 2131165805;

    public static final int m3_card_dragged_z = 2131165806;

    public static final int m3_card_elevated_dragged_z = 2131165807;

    public static final int m3_card_elevated_elevation = 2131165808;

    public static final int m3_card_elevated_hovered_z = 2131165809;

    public static final int m3_card_elevation = 2131165810;

    public static final int m3_card_hovered_z = 2131165811;

    public static final int m3_card_stroke_width = 2131165812;

    public static final int m3_chip_checked_hovered_translation_z = 2131165813;

    public static final int m3_chip_corner_size = 2131165814;

    public static final int m3_chip_disabled_translation_z = 2131165815;

    public static final int m3_chip_dragged_translation_z = 2131165816;

    public static final int m3_chip_elevated_elevation = 2131165817;

    public static final int m3_chip_hovered_translation_z = 2131165818;

    public static final int m3_chip_icon_size = 2131165819;

    public static final int m3_datepicker_elevation = 2131165820;

    public static final int m3_divider_heavy_thickness = 2131165821;

    public static final int m3_extended_fab_bottom_padding = 2131165822;

    public static final int m3_extended_fab_end_padding = 2131165823;

    public static final int m3_extended_fab_icon_padding = 2131165824;

    public static final int m3_extended_fab_min_height = 2131165825;

    public static final int m3_extended_fab_start_padding = 2131165826;

    public static final int m3_extended_fab_top_padding = 2131165827;

    public static final int m3_fab_border_width = 2131165828;

    public static final int m3_fab_corner_size = 2131165829;

    public static final int m3_fab_translation_z_hovered_focused = 2131165830;

    public static final int m3_fab_translation_z_pressed = 2131165831;

    public static final int m3_large_fab_max_image_size = 2131165832;

    public static final int m3_large_fab_size = 2131165833;

    public static final int m3_menu_elevation = 2131165834;

    public static final int m3_navigation_drawer_layout_corner_size = 2131165835;

    public static final int m3_navigation_item_horizontal_padding = 2131165836;

    public static final int m3_navigation_item_shape_inset_bottom = 2131165838;

    public static final int m3_navigation_item_shape_inset_end = 2131165839;

    public static final int m3_navigation_item_shape_inset_start = 2131165840;

    public static final int m3_navigation_item_shape_inset_top = 2131165841;

    public static final int m3_navigation_item_vertical_padding = 2131165842;

    public static final int m3_navigation_menu_divider_horizontal_padding = 2131165843;

    public static final int m3_navigation_menu_headline_horizontal_padding = 2131165844;

    public static final int m3_navigation_rail_default_width = 2131165845;

    public static final int m3_navigation_rail_item_active_indicator_height = 2131165846;

    public static final int m3_navigation_rail_item_active_indicator_margin_horizontal = 2131165847;

    public static final int m3_navigation_rail_item_active_indicator_width = 2131165848;

    public static final int m3_navigation_rail_item_min_height = 2131165849;

    public static final int m3_navigation_rail_item_padding_bottom = 2131165850;

    public static final int m3_navigation_rail_item_padding_top = 2131165851;

    /**
     * The five ripple values run 2131165852 to 2131165856 in the order default, focused, hovered,
     * pressed, selectable_pressed.
     */
    public static final int m3_ripple_default_alpha = 2131165852;

    public static final int m3_ripple_focused_alpha = 2131165853;

    public static final int m3_ripple_hovered_alpha = 2131165854;

    public static final int m3_ripple_pressed_alpha = 2131165855;

    public static final int m3_ripple_selectable_pressed_alpha = 2131165856;

    public static final int m3_slider_thumb_elevation = 2131165857;

    public static final int m3_snackbar_action_text_color_alpha = 2131165858;

    public static final int m3_snackbar_margin = 2131165859;

    public static final int m3_sys_elevation_level0 = 2131165860;

    public static final int m3_sys_elevation_level2 = 2131165862;

    public static final int m3_sys_elevation_level3 = 2131165863;

    public static final int m3_sys_elevation_level4 = 2131165864;

    public static final int m3_sys_elevation_level5 = 2131165865;

    /**
     * The easing fields take four values per curve, always in the order x1, x2, y1, y2.
     * emphasized_accelerate holds 2131165866 to 2131165869, and the standard_decelerate set ends
     * the block at 2131165901.
     */
    public static final int m3_sys_motion_easing_emphasized_accelerate_control_x1 = 2131165866;

    public static final int m3_sys_motion_easing_emphasized_accelerate_control_x2 = 2131165867;

    public static final int m3_sys_motion_easing_emphasized_accelerate_control_y1 = 2131165868;

    public static final int m3_sys_motion_easing_emphasized_accelerate_control_y2 = 2131165869;

    public static final int m3_sys_motion_easing_emphasized_decelerate_control_x1 = 2131165870;

    public static final int m3_sys_motion_easing_emphasized_decelerate_control_x2 = 2131165871;

    public static final int m3_sys_motion_easing_emphasized_decelerate_control_y1 = 2131165872;

    public static final int m3_sys_motion_easing_emphasized_decelerate_control_y2 = 2131165873;

    public static final int m3_sys_motion_easing_legacy_accelerate_control_x1 = 2131165874;

    public static final int m3_sys_motion_easing_legacy_accelerate_control_x2 = 2131165875;

    public static final int m3_sys_motion_easing_legacy_accelerate_control_y1 = 2131165876;

    public static final int m3_sys_motion_easing_legacy_accelerate_control_y2 = 2131165877;

    /**
     * At 2131165878, between legacy_accelerate_control_y2 (2131165877) and
     * legacy_decelerate_control_x1 (2131165882), because "legacy_a" < "legacy_c" < "legacy_d".
     */
    public static final int m3_sys_motion_easing_legacy_control_x1 = 2131165878;

    public static final int m3_sys_motion_easing_legacy_control_x2 = 2131165879;

    public static final int m3_sys_motion_easing_legacy_control_y1 = 2131165880;

    public static final int m3_sys_motion_easing_legacy_control_y2 = 2131165881;

    public static final int m3_sys_motion_easing_legacy_decelerate_control_x1 = 2131165882;

    public static final int m3_sys_motion_easing_legacy_decelerate_control_x2 = 2131165883;

    public static final int m3_sys_motion_easing_legacy_decelerate_control_y1 = 2131165884;

    public static final int m3_sys_motion_easing_legacy_decelerate_control_y2 = 2131165885;

    public static final int m3_sys_motion_easing_linear_control_x1 = 2131165886;

    public static final int m3_sys_motion_easing_linear_control_x2 = 2131165887;

    public static final int m3_sys_motion_easing_linear_control_y1 = 2131165888;

    public static final int m3_sys_motion_easing_linear_control_y2 = 2131165889;

    public static final int m3_sys_motion_easing_standard_accelerate_control_x1 = 2131165890;

    public static final int m3_sys_motion_easing_standard_accelerate_control_x2 = 2131165891;

    public static final int m3_sys_motion_easing_standard_accelerate_control_y1 = 2131165892;

    public static final int m3_sys_motion_easing_standard_accelerate_control_y2 = 2131165893;

    public static final int m3_sys_motion_easing_standard_control_x1 = 2131165894;

    public static final int m3_sys_motion_easing_standard_control_x2 = 2131165895;

    public static final int m3_sys_motion_easing_standard_control_y1 = 2131165896;

    public static final int m3_sys_motion_easing_standard_control_y2 = 2131165897;

    public static final int m3_sys_motion_easing_standard_decelerate_control_x1 = 2131165898;

    public static final int m3_sys_motion_easing_standard_decelerate_control_x2 = 2131165899;

    public static final int m3_sys_motion_easing_standard_decelerate_control_y1 = 2131165900;

    public static final int m3_sys_motion_easing_standard_decelerate_control_y2 = 2131165901;

    /**
     * The four state-layer opacities take 2131165902 to 2131165905 in the order dragged, focus,
     * hover, pressed.
     */
    public static final int m3_sys_state_dragged_state_layer_opacity = 2131165902;

    public static final int m3_sys_state_focus_state_layer_opacity = 2131165903;

    public static final int m3_sys_state_hover_state_layer_opacity = 2131165904;

    public static final int m3_sys_state_pressed_state_layer_opacity = 2131165905;

    public static final int m3_timepicker_display_stroke_width = 2131165906;

    public static final int m3_timepicker_window_elevation = 2131165907;

    public static final int material_bottom_sheet_max_width = 2131165909;

    public static final int material_clock_display_padding = 2131165910;

    public static final int material_clock_face_margin_top = 2131165911;

    public static final int material_clock_hand_center_dot_radius = 2131165912;

    public static final int material_clock_hand_padding = 2131165913;

    public static final int material_clock_hand_stroke_width = 2131165914;

    public static final int material_clock_number_text_padding = 2131165915;

    public static final int material_clock_number_text_size = 2131165916;

    public static final int material_clock_period_toggle_height = 2131165917;

    public static final int material_clock_period_toggle_margin_left = 2131165918;

    public static final int material_clock_period_toggle_width = 2131165919;

    public static final int material_clock_size = 2131165920;

    public static final int material_cursor_inset_bottom = 2131165921;

    public static final int material_cursor_inset_top = 2131165922;

    public static final int material_cursor_width = 2131165923;

    public static final int material_divider_thickness = 2131165924;

    public static final int material_emphasis_disabled = 2131165925;

    public static final int material_emphasis_disabled_background = 2131165926;

    public static final int material_emphasis_high_type = 2131165927;

    public static final int material_emphasis_medium = 2131165928;

    public static final int material_filled_edittext_font_1_3_padding_bottom = 2131165929;

    public static final int material_filled_edittext_font_1_3_padding_top = 2131165930;

    public static final int material_filled_edittext_font_2_0_padding_bottom = 2131165931;

    public static final int material_filled_edittext_font_2_0_padding_top = 2131165932;

    public static final int material_font_1_3_box_collapsed_padding_top = 2131165933;

    public static final int material_font_2_0_box_collapsed_padding_top = 2131165934;

    public static final int material_helper_text_default_padding_top = 2131165935;

    public static final int material_helper_text_font_1_3_padding_horizontal = 2131165936;

    public static final int material_helper_text_font_1_3_padding_top = 2131165937;

    public static final int material_input_text_to_prefix_suffix_padding = 2131165938;

    public static final int material_text_size_dp = 2131165939;

    public static final int material_text_size_sp = 2131165940;

    public static final int material_text_view_test_line_height = 2131165941;

    public static final int material_textinput_default_width = 2131165943;

    public static final int material_textinput_max_width = 2131165944;

    public static final int material_textinput_min_width = 2131165945;

    /**
     * The first mtrl value, 2131165949. The material names, which sort before "mtrl", end one
     * below it.
     */
    public static final int mtrl_alert_dialog_background_inset_bottom = 2131165949;

    public static final int mtrl_alert_dialog_background_inset_end = 2131165950;

    public static final int mtrl_alert_dialog_background_inset_start = 2131165951;

    public static final int mtrl_alert_dialog_background_inset_top = 2131165952;

    public static final int mtrl_alert_dialog_picker_background_inset = 2131165953;

    public static final int mtrl_badge_horizontal_edge_offset = 2131165954;

    public static final int mtrl_badge_long_text_horizontal_padding = 2131165955;

    public static final int mtrl_badge_radius = 2131165956;

    public static final int mtrl_badge_text_horizontal_edge_offset = 2131165957;

    public static final int mtrl_badge_toolbar_action_menu_item_horizontal_offset = 2131165959;

    public static final int mtrl_badge_toolbar_action_menu_item_vertical_offset = 2131165960;

    public static final int mtrl_badge_with_text_radius = 2131165961;

    /**
     * At 2131165962, below mtrl_bottomappbar_fab_bottom_margin (2131165963). Uppercase 'O' (0x4F)
     * ranks below '_' (0x5F), so the mixed-case name sorts first.
     */
    public static final int mtrl_bottomappbar_fabOffsetEndMode = 2131165962;

    public static final int mtrl_bottomappbar_fab_bottom_margin = 2131165963;

    public static final int mtrl_bottomappbar_fab_cradle_margin = 2131165964;

    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131165965;

    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131165966;

    public static final int mtrl_btn_corner_radius = 2131165968;

    public static final int mtrl_btn_disabled_elevation = 2131165970;

    public static final int mtrl_btn_disabled_z = 2131165971;

    public static final int mtrl_btn_elevation = 2131165972;

    public static final int mtrl_btn_focused_z = 2131165973;

    public static final int mtrl_btn_icon_btn_padding_left = 2131165975;

    public static final int mtrl_btn_letter_spacing = 2131165978;

    public static final int mtrl_btn_max_width = 2131165979;

    public static final int mtrl_btn_padding_top = 2131165983;

    public static final int mtrl_btn_snackbar_margin_horizontal = 2131165985;

    public static final int mtrl_btn_stroke_size = 2131165986;

    public static final int mtrl_btn_text_btn_icon_padding = 2131165987;

    public static final int mtrl_btn_text_btn_padding_left = 2131165988;

    public static final int mtrl_btn_text_btn_padding_right = 2131165989;

    public static final int mtrl_btn_text_size = 2131165990;

    public static final int mtrl_btn_z = 2131165991;

    public static final int mtrl_calendar_action_confirm_button_min_width = 2131165992;

    public static final int mtrl_calendar_action_height = 2131165993;

    public static final int mtrl_calendar_action_padding = 2131165994;

    public static final int mtrl_calendar_bottom_padding = 2131165995;

    public static final int mtrl_calendar_content_padding = 2131165996;

    public static final int mtrl_calendar_day_corner = 2131165997;

    public static final int mtrl_calendar_day_height = 2131165998;

    public static final int mtrl_calendar_day_horizontal_padding = 2131165999;

    public static final int mtrl_calendar_day_vertical_padding = 2131166001;

    public static final int mtrl_calendar_day_width = 2131166002;

    public static final int mtrl_calendar_days_of_week_height = 2131166003;

    public static final int mtrl_calendar_header_content_padding = 2131166005;

    public static final int mtrl_calendar_header_content_padding_fullscreen = 2131166006;

    public static final int mtrl_calendar_header_height_fullscreen = 2131166009;

    public static final int mtrl_calendar_header_selection_line_height = 2131166010;

    public static final int mtrl_calendar_header_text_padding = 2131166011;

    public static final int mtrl_calendar_header_toggle_margin_bottom = 2131166012;

    public static final int mtrl_calendar_header_toggle_margin_top = 2131166013;

    public static final int mtrl_calendar_landscape_header_width = 2131166014;

    public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 2131166015;

    public static final int mtrl_calendar_month_horizontal_padding = 2131166016;

    public static final int mtrl_calendar_month_vertical_padding = 2131166017;

    public static final int mtrl_calendar_navigation_bottom_padding = 2131166018;

    public static final int mtrl_calendar_navigation_height = 2131166019;

    public static final int mtrl_calendar_navigation_top_padding = 2131166020;

    public static final int mtrl_calendar_pre_l_text_clip_padding = 2131166021;

    public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 2131166022;

    public static final int mtrl_calendar_selection_text_baseline_to_bottom = 2131166023;

    public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 2131166024;

    public static final int mtrl_calendar_selection_text_baseline_to_top = 2131166025;

    public static final int mtrl_calendar_text_input_padding_top = 2131166026;

    public static final int mtrl_calendar_title_baseline_to_top = 2131166027;

    public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 2131166028;

    public static final int mtrl_calendar_year_corner = 2131166029;

    public static final int mtrl_calendar_year_height = 2131166030;

    public static final int mtrl_calendar_year_horizontal_padding = 2131166031;

    public static final int mtrl_calendar_year_vertical_padding = 2131166032;

    public static final int mtrl_calendar_year_width = 2131166033;

    public static final int mtrl_card_checked_icon_margin = 2131166034;

    public static final int mtrl_card_checked_icon_size = 2131166035;

    public static final int mtrl_card_corner_radius = 2131166036;

    public static final int mtrl_card_dragged_z = 2131166037;

    public static final int mtrl_card_elevation = 2131166038;

    public static final int mtrl_card_spacing = 2131166039;

    public static final int mtrl_chip_text_size = 2131166041;

    public static final int mtrl_exposed_dropdown_menu_popup_elevation = 2131166042;

    public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 2131166043;

    public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 2131166044;

    public static final int mtrl_extended_fab_bottom_padding = 2131166045;

    public static final int mtrl_extended_fab_corner_radius = 2131166046;

    public static final int mtrl_extended_fab_disabled_elevation = 2131166047;

    public static final int mtrl_extended_fab_disabled_translation_z = 2131166048;

    public static final int mtrl_extended_fab_elevation = 2131166049;

    public static final int mtrl_extended_fab_end_padding = 2131166050;

    public static final int mtrl_extended_fab_end_padding_icon = 2131166051;

    public static final int mtrl_extended_fab_icon_size = 2131166052;

    public static final int mtrl_extended_fab_icon_text_spacing = 2131166053;

    public static final int mtrl_extended_fab_min_height = 2131166054;

    public static final int mtrl_extended_fab_min_width = 2131166055;

    public static final int mtrl_extended_fab_start_padding = 2131166056;

    public static final int mtrl_extended_fab_start_padding_icon = 2131166057;

    public static final int mtrl_extended_fab_top_padding = 2131166058;

    public static final int mtrl_extended_fab_translation_z_base = 2131166059;

    public static final int mtrl_extended_fab_translation_z_hovered_focused = 2131166060;

    public static final int mtrl_extended_fab_translation_z_pressed = 2131166061;

    public static final int mtrl_fab_elevation = 2131166062;

    public static final int mtrl_fab_min_touch_target = 2131166063;

    public static final int mtrl_fab_translation_z_hovered_focused = 2131166064;

    public static final int mtrl_fab_translation_z_pressed = 2131166065;

    /**
     * The high ripple alphas take 2131166066 to 2131166069, mtrl_large_touch_target takes
     * 2131166070, and the low ripple alphas follow at 2131166071 to 2131166074, since "hi" < "la"
     * < "lo".
     */
    public static final int mtrl_high_ripple_default_alpha = 2131166066;

    public static final int mtrl_high_ripple_focused_alpha = 2131166067;

    public static final int mtrl_high_ripple_hovered_alpha = 2131166068;

    public static final int mtrl_high_ripple_pressed_alpha = 2131166069;

    public static final int mtrl_large_touch_target = 2131166070;

    public static final int mtrl_low_ripple_default_alpha = 2131166071;

    public static final int mtrl_low_ripple_focused_alpha = 2131166072;

    public static final int mtrl_low_ripple_hovered_alpha = 2131166073;

    public static final int mtrl_low_ripple_pressed_alpha = 2131166074;

    public static final int mtrl_min_touch_target_size = 2131166075;

    public static final int mtrl_navigation_bar_item_default_icon_size = 2131166076;

    public static final int mtrl_navigation_bar_item_default_margin = 2131166077;

    public static final int mtrl_navigation_elevation = 2131166078;

    public static final int mtrl_navigation_item_horizontal_padding = 2131166079;

    public static final int mtrl_navigation_item_icon_padding = 2131166080;

    public static final int mtrl_navigation_item_icon_size = 2131166081;

    public static final int mtrl_navigation_item_shape_horizontal_margin = 2131166082;

    public static final int mtrl_navigation_item_shape_vertical_margin = 2131166083;

    public static final int mtrl_navigation_rail_active_text_size = 2131166084;

    public static final int mtrl_navigation_rail_compact_width = 2131166085;

    public static final int mtrl_navigation_rail_elevation = 2131166087;

    public static final int mtrl_navigation_rail_icon_margin = 2131166088;

    public static final int mtrl_navigation_rail_icon_size = 2131166089;

    public static final int mtrl_navigation_rail_margin = 2131166090;

    public static final int mtrl_navigation_rail_text_bottom_margin = 2131166091;

    public static final int mtrl_navigation_rail_text_size = 2131166092;

    public static final int mtrl_progress_circular_inset = 2131166093;

    public static final int mtrl_progress_circular_inset_extra_small = 2131166094;

    public static final int mtrl_progress_circular_inset_medium = 2131166095;

    public static final int mtrl_progress_circular_inset_small = 2131166096;

    public static final int mtrl_progress_circular_radius = 2131166097;

    public static final int mtrl_progress_circular_size = 2131166098;

    public static final int mtrl_progress_circular_size_extra_small = 2131166099;

    public static final int mtrl_progress_circular_size_medium = 2131166100;

    public static final int mtrl_progress_circular_size_small = 2131166101;

    public static final int mtrl_progress_circular_track_thickness_extra_small = 2131166102;

    public static final int mtrl_progress_circular_track_thickness_medium = 2131166103;

    public static final int mtrl_progress_circular_track_thickness_small = 2131166104;

    /**
     * At 2131166105, between the last circular value (2131166104) and
     * mtrl_progress_track_thickness (2131166106), since 'c' < 'i' < 't'.
     */
    public static final int mtrl_progress_indicator_full_rounded_corner_radius = 2131166105;

    public static final int mtrl_progress_track_thickness = 2131166106;

    /**
     * The three shape corner sizes run large (2131166107), medium (2131166108) and small
     * (2131166109), by their names.
     */
    public static final int mtrl_shape_corner_size_large_component = 2131166107;

    public static final int mtrl_shape_corner_size_medium_component = 2131166108;

    public static final int mtrl_shape_corner_size_small_component = 2131166109;

    public static final int mtrl_slider_halo_radius = 2131166110;

    public static final int mtrl_slider_label_padding = 2131166111;

    public static final int mtrl_slider_label_radius = 2131166112;

    public static final int mtrl_slider_label_square_side = 2131166113;

    public static final int mtrl_slider_thumb_elevation = 2131166114;

    public static final int mtrl_slider_thumb_radius = 2131166115;

    public static final int mtrl_slider_track_height = 2131166116;

    public static final int mtrl_slider_track_side_padding = 2131166117;

    public static final int mtrl_slider_track_top = 2131166118;

    public static final int mtrl_slider_widget_height = 2131166119;

    public static final int mtrl_snackbar_action_text_color_alpha = 2131166120;

    public static final int mtrl_snackbar_background_corner_radius = 2131166121;

    public static final int mtrl_snackbar_margin = 2131166123;

    public static final int mtrl_snackbar_message_margin_horizontal = 2131166124;

    public static final int mtrl_snackbar_padding_horizontal = 2131166125;

    public static final int mtrl_textinput_box_corner_radius_small = 2131166128;

    public static final int mtrl_textinput_box_label_cutout_padding = 2131166129;

    public static final int mtrl_textinput_box_stroke_width_default = 2131166130;

    public static final int mtrl_textinput_box_stroke_width_focused = 2131166131;

    public static final int mtrl_textinput_counter_margin_start = 2131166132;

    public static final int mtrl_textinput_end_icon_margin_start = 2131166133;

    public static final int mtrl_textinput_outline_box_expanded_padding = 2131166134;

    public static final int mtrl_toolbar_default_height = 2131166136;

    /**
     * The mtrl_tooltip values follow case-sensitive ASCII. arrowSize is 2131166137 and cornerSize
     * 2131166138. minHeight (2131166139) precedes minWidth (2131166140) because 'H' < 'W'.
     */
    public static final int mtrl_tooltip_arrowSize = 2131166137;

    public static final int mtrl_tooltip_cornerSize = 2131166138;

    public static final int mtrl_tooltip_minHeight = 2131166139;

    public static final int mtrl_tooltip_minWidth = 2131166140;

    public static final int mtrl_tooltip_padding = 2131166141;

    /**
     * The last mtrl value, 2131166142. The next value, 2131166143, belongs to
     * notification_action_icon_size.
     */
    public static final int mtrl_transition_shared_axis_slide_distance = 2131166142;

    /**
     * The only constructor, and it is private, so other classes cannot create an instance.
     * Combined with the final class, this leaves the static fields as the type's sole use.
     */
    private R$dimen() {}
}
