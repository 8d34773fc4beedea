/*
 * Builds a table of string values while the class is being initialized, keeping for each textN
 * field the result of decode on a new FieldDesc built from a hex-digit literal, the byte 11, the
 * short 0 and whatever KeyProvider.getInstance() returns. The class has no methods; the JVM runs
 * its static initializers once, in textual order. The 102 initializers written on their
 * declarations run first, then adKeys is created, then the static block adds ten plain keys to
 * adKeys before assigning the other 214 fields. Other classes only read the public fields. The
 * three plain-text fields are compile-time constants and follow different initialization rules
 * from the rest.
 */
package org.valmedex;

import java.util.Vector;

// String constants decoded once when the class is initialized.
public class EncodedStrings {
  /**
   * Every decoded field follows this pattern. A new FieldDesc is built, decode is called on it,
   * and only the returned String is kept, so the FieldDesc itself is not stored anywhere. Because
   * the value comes from a method call, the field is not a compile-time constant. The first read
   * of any such field from another class therefore triggers initialization of the whole class,
   * which runs all 316 decodes and fills adKeys before that first value is returned.
   */
  public static final String text1 = new FieldDesc("6A02B66AAE38BCB71D33DB9B44B0E8A2", (byte)11, (short)0, KeyProvider.getInstance()).decode();
  
  /**
   * KeyProvider.getInstance() is called again for every field rather than once and held in a
   * local, and this class keeps no reference to what it returns. Each FieldDesc therefore receives
   * whatever the call yields at the moment its own field is initialized.
   */
  public static final String text2 = new FieldDesc("CB1D8088B87958A088174C475024F258", (byte)11, (short)0, KeyProvider.getInstance()).decode();
  
  /**
   * If the FieldDesc constructor, getInstance or decode throws while any field is being
   * initialized, class initialization aborts. The first access then fails with
   * ExceptionInInitializerError, and every later access in the same class loader fails with
   * NoClassDefFoundError. None of the fields become reachable, including adKeys and the ones
   * already decoded.
   */
  public static final String text3 = new FieldDesc("7366D727A1AFC578BD22C9895AB39D75", (byte)11, (short)0, KeyProvider.getInstance()).decode();
  
  /**
   * The casts turn the int literals 11 and 0 into byte and short values. Java does not narrow an
   * int argument implicitly in a constructor call, so without the casts this would compile only if
   * a FieldDesc constructor with int or wider parameters existed.
   */
  public static final String text4 = new FieldDesc("7C91E9557250253364085A52700314A8", (byte)11, (short)0, KeyProvider.getInstance()).decode();
  
  /**
   * The JVM guards class initialization with a lock. If several threads touch this class for the
   * first time at once, one thread runs all of these decodes while the others wait. Afterwards
   * every thread sees the static final fields fully assigned, so readers need no locking of their
   * own to get the values.
   */
  public static final String text5 = new FieldDesc("A956954FAEB2B5BE1A776A37B16C61D3", (byte)11, (short)0, KeyProvider.getInstance()).decode();
  
  /**
   * Every decoded field in this class passes the same byte 11 and short 0. The hex literal is
   * therefore the only argument that varies from field to field, and two fields with equal
   * literals receive identical arguments.
   */
  public static final String text6 = new FieldDesc("011F5BCFA60A264150AEF0FE46D967A1", (byte)11, (short)0, KeyProvider.getInstance()).decode();
  
  /**
   * A new value can be added here with an initializer in the same form. It then runs after the
   * fields declared above it and before the static block. Moving a declaration changes only when
   * its decode runs relative to the others, not whether it runs.
   */
  public static final String text7 = new FieldDesc("B846435A6056BDD91F7C3AB10D6DE8B1", (byte)11, (short)0, KeyProvider.getInstance()).decode();
  
  public static final String text8 = new FieldDesc("761CA9243D798F33C0CBFD07E9D97F74", (byte)11, (short)0, KeyProvider.getInstance()).decode();
  
  public static final String text9 = new FieldDesc("F813142D961C03FF9F37534832F5C392", (byte)11, (short)0, KeyProvider.getInstance()).decode();
  
  public static final String text10 = new FieldDesc("AEA2CC87CE48D3CB64DCCDA419FDF388", (byte)11, (short)0, KeyProvider.getInstance()).decode();
  
  public static final String text11 = new FieldDesc("B61A420CB6EA1D2F367B6CB7B5C1E36A", (byte)11, (short)0, KeyProvider.getInstance()).decode();
  
  public static final String text12 = new FieldDesc("9CABE3CEA4D62C6F0F1D24B8907476FD", (byte)11, (short)0, KeyProvider.getInstance()).decode();
  
  public static final String text13 = new FieldDesc("5D809424F629E4E2D46B3AD2B59A9ADC", (byte)11, (short)0, KeyProvider.getInstance()).decode();
  
  public static final String text14 = new FieldDesc("AF7D1851C7ADE8D82F652C254B256D53", (byte)11, (short)0, KeyProvider.getInstance()).decode();
  
  public static final String text15 = new FieldDesc("E3C67A0F301DE777E422213DF8D28395", (byte)11, (short)0, KeyProvider.getInstance()).decode();
  
  public static final String text16 = new FieldDesc("9FDC10BF9D956EE32E41E0B999F3172E", (byte)11, (short)0, KeyProvider.getInstance()).decode();
  
  public static final String text17 = new FieldDesc("2FB6C4113693B9E31A088E940F73C47E", (byte)11, (short)0, KeyProvider.getInstance()).decode();
  
  public static final String text18 = new FieldDesc("30589F01250E945BDC87107DEC367A9A", (byte)11, (short)0, KeyProvider.getInstance()).decode();
  
  public static final String text19 = new FieldDesc("DEE6A971C790F772040366CC812755E3", (byte)11, (short)0, KeyProvider.getInstance()).decode();
  
  public static final String text20 = new FieldDesc("647BA7006E1A89130004198C70B5F047", (byte)11, (short)0, KeyProvider.getInstance()).decode();
  
  /**
   * text41 further down is built from this same literal and the same other arguments. Editing one
   * literal without the other would give the two fields different input.
   */
  public static final String text21 = new FieldDesc("8B28D17DE4341B317358FC29268A5645", (byte)11, (short)0, KeyProvider.getInstance()).decode();
  
  public static final String text22 = new FieldDesc("E1BB3B4CA21E41B54208FD3C234E860D", (byte)11, (short)0, KeyProvider.getInstance()).decode();
  
  public static final String text23 = new FieldDesc("BA4D9365425F7E0511CBF30DD4642451", (byte)11, (short)0, KeyProvider.getInstance()).decode();
  
  public static final String text24 = new FieldDesc("798A7442E0B8EB90707A28C678C19672", (byte)11, (short)0, KeyProvider.getInstance()).decode();
  
  public static final String text25 = new FieldDesc("673120769242BB2763600F22B7492C9C", (byte)11, (short)0, KeyProvider.getInstance()).decode();
  
  public static final String text26 = new FieldDesc("9762938EA9EE7F1F2D44026501E83E24", (byte)11, (short)0, KeyProvider.getInstance()).decode();
  
  public static final String text27 = new FieldDesc("2DC2AD14E3CDD47B6635FDE898E8187C", (byte)11, (short)0, KeyProvider.getInstance()).decode();
  
  public static final String text28 = new FieldDesc("E3E06ED1B82D64A5412D94EAB98149F4", (byte)11, (short)0, KeyProvider.getInstance()).decode();
  
  public static final String text29 = new FieldDesc("EC517073F2552D499F06FAEF1F503B38", (byte)11, (short)0, KeyProvider.getInstance()).decode();
  
  public static final String text30 = new FieldDesc("AFD10BA0B115B9D0DA82C411A93C7E9D", (byte)11, (short)0, KeyProvider.getInstance()).decode();
  
  public static final String text31 = new FieldDesc("74E4512F11EBA622C145C8E3444126F7", (byte)11, (short)0, KeyProvider.getInstance()).decode();
  
  public static final String text32 = new FieldDesc("C1F19DFA6878D2271C866EDCDBF85943", (byte)11, (short)0, KeyProvider.getInstance()).decode();
  
  public static final String text33 = new FieldDesc("0ADB47C07D44F37BF71D6002C246DF7B", (byte)11, (short)0, KeyProvider.getInstance()).decode();
  
  public static final String text34 = new FieldDesc("2C6AF0729443EAE633DC76C1B6F34890", (byte)11, (short)0, KeyProvider.getInstance()).decode();
  
  public static final String text35 = new FieldDesc("7A37890C1DED9559A14CD4CB29522114", (byte)11, (short)0, KeyProvider.getInstance()).decode();
  
  public static final String text36 = new FieldDesc("39134CCB2C4CADEACCD3C8423CA3884E", (byte)11, (short)0, KeyProvider.getInstance()).decode();
  
  public static final String text37 = new FieldDesc("C7690C7C64D9209A6DD5484EB09BD767", (byte)11, (short)0, KeyProvider.getInstance()).decode();
  
  public static final String text38 = new FieldDesc("9013D5C063468884F09B291E3CD650E2", (byte)11, (short)0, KeyProvider.getInstance()).decode();
  
  public static final String text39 = new FieldDesc("3E5E953A26F1527FB45D6048138CA9D3", (byte)11, (short)0, KeyProvider.getInstance()).decode();
  
  public static final String text40 = new FieldDesc("2B74B69292AAC1D9DE006A741A27E52A", (byte)11, (short)0, KeyProvider.getInstance()).decode();
  
  /**
   * Receives exactly the arguments text21 receives, so decode runs a second time on identical
   * input and the two fields stay separate objects in this class.
   */
  public static final String text41 = new FieldDesc("8B28D17DE4341B317358FC29268A5645", (byte)11, (short)0, KeyProvider.getInstance()).decode();
  
  /**
   * text50 repeats this literal. text43 and text51, text45 and text53, and text49 and text57 form
   * further pairs with identical arguments in this run of fields.
   */
  public static final String text42 = new FieldDesc("9345942B6B5AC9440FAEBC570DBD3CB5", (byte)11, (short)0, KeyProvider.getInstance()).decode();
  
  public static final String text43 = new FieldDesc("122911B8B446C7E16257ADC78F4E8BA5", (byte)11, (short)0, KeyProvider.getInstance()).decode();
  
  public static final String text44 = new FieldDesc("5E2277EE88B930822F89C8B148AA9BA2", (byte)11, (short)0, KeyProvider.getInstance()).decode();
  
  public static final String text45 = new FieldDesc("EAAA362F003D4DE7A5537ED5A9F7AF96", (byte)11, (short)0, KeyProvider.getInstance()).decode();
  
  public static final String text46 = new FieldDesc("68BA4C46E353E5FC1FFCDFBCF0A624C5", (byte)11, (short)0, KeyProvider.getInstance()).decode();
  
  public static final String text47 = new FieldDesc("55ED148B27CFE1ECFDC83C0DEFD48889", (byte)11, (short)0, KeyProvider.getInstance()).decode();
  
  public static final String text48 = new FieldDesc("A3BA1C77D726869AB9FD07EB57C000B9", (byte)11, (short)0, KeyProvider.getInstance()).decode();
  
  public static final String text49 = new FieldDesc("46DF2F604C689172AE2AB60E86BAEBE3", (byte)11, (short)0, KeyProvider.getInstance()).decode();
  
  /**
   * Same arguments as text42.
   */
  public static final String text50 = new FieldDesc("9345942B6B5AC9440FAEBC570DBD3CB5", (byte)11, (short)0, KeyProvider.getInstance()).decode();
  
  /**
   * Same arguments as text43.
   */
  public static final String text51 = new FieldDesc("122911B8B446C7E16257ADC78F4E8BA5", (byte)11, (short)0, KeyProvider.getInstance()).decode();
  
  public static final String text52 = new FieldDesc("62EB6E54D8BFDD76D42A520E712F1BAC", (byte)11, (short)0, KeyProvider.getInstance()).decode();
  
  /**
   * Same arguments as text45.
   */
  public static final String text53 = new FieldDesc("EAAA362F003D4DE7A5537ED5A9F7AF96", (byte)11, (short)0, KeyProvider.getInstance()).decode();
  
  public static final String text54 = new FieldDesc("26A4F7AB8526D55AD95923A8FC0F6B11", (byte)11, (short)0, KeyProvider.getInstance()).decode();
  
  public static final String text55 = new FieldDesc("A9E67B1F30E02B835311613680878962", (byte)11, (short)0, KeyProvider.getInstance()).decode();
  
  public static final String text56 = new FieldDesc("5B00F37B4A37A483DC167158768E0707", (byte)11, (short)0, KeyProvider.getInstance()).decode();
  
  /**
   * Same arguments as text49.
   */
  public static final String text57 = new FieldDesc("46DF2F604C689172AE2AB60E86BAEBE3", (byte)11, (short)0, KeyProvider.getInstance()).decode();
  
  public static final String text58 = new FieldDesc("79594EA04B1E6077017E402A10BCCFD4", (byte)11, (short)0, KeyProvider.getInstance()).decode();
  
  public static final String text59 = new FieldDesc("B65C254E0B9FDA2B5110C1153F2E75AF", (byte)11, (short)0, KeyProvider.getInstance()).decode();
  
  public static final String text60 = new FieldDesc("609ECC6985CADE0CDA0B258D6A483E83", (byte)11, (short)0, KeyProvider.getInstance()).decode();
  
  public static final String text61 = new FieldDesc("86249A07A409F4F18D44BADB7F67606D", (byte)11, (short)0, KeyProvider.getInstance()).decode();
  
  public static final String text62 = new FieldDesc("99833A6F710750D53D78BABFE3BE7F3F", (byte)11, (short)0, KeyProvider.getInstance()).decode();
  
  public static final String text63 = new FieldDesc("FD67FA8FCC9F3FACDE9DD73A0F4E8602", (byte)11, (short)0, KeyProvider.getInstance()).decode();
  
  public static final String text64 = new FieldDesc("0C98DBD3D4D73D7ABABABA018D86E6B6", (byte)11, (short)0, KeyProvider.getInstance()).decode();
  
  public static final String text65 = new FieldDesc("7EDE0120678A849C91C54D4F5E1BEE0E", (byte)11, (short)0, KeyProvider.getInstance()).decode();
  
  public static final String text66 = new FieldDesc("40C189F2F3712AFE328054F92803CF97", (byte)11, (short)0, KeyProvider.getInstance()).decode();
  
  public static final String text67 = new FieldDesc("0CEF408D99A41F81C8276F5CEB3FE8BF", (byte)11, (short)0, KeyProvider.getInstance()).decode();
  
  public static final String text68 = new FieldDesc("DB13B5CF6094E7CB6526C11D369CA779", (byte)11, (short)0, KeyProvider.getInstance()).decode();
  
  /**
   * This literal is 64 hex digits long, twice the length of text68's. The class passes each
   * literal exactly as written and does no length or character check of its own, so any validation
   * of the input is left to FieldDesc.
   */
  public static final String text69 = new FieldDesc("FE3A82BA5959985A7F691900530084639E28595785A2875D2C44E7FA7323C31B", (byte)11, (short)0, KeyProvider.getInstance()).decode();
  
  public static final String text70 = new FieldDesc("D452608558AB6754C923DDEB34E72EA5643F00C73F7C5807CD0E76E4E55BB81B", (byte)11, (short)0, KeyProvider.getInstance()).decode();
  
  public static final String text71 = new FieldDesc("3852D0262C19A2CD262F911CE05922CF", (byte)11, (short)0, KeyProvider.getInstance()).decode();
  
  public static final String text72 = new FieldDesc("47EBF6A72F4D7C5E14A53C985738FD9D8C404C0FFA371AC293851EBA05845023", (byte)11, (short)0, KeyProvider.getInstance()).decode();
  
  public static final String text73 = new FieldDesc("5203F0151C48C89829F991BEBE9DC900", (byte)11, (short)0, KeyProvider.getInstance()).decode();
  
  public static final String text74 = new FieldDesc("4021E3C862B6DFD2DB996C6D50110672", (byte)11, (short)0, KeyProvider.getInstance()).decode();
  
  public static final String text75 = new FieldDesc("1446A87CA8E238E218324E3FA86C71FBE2DDF5B2BF1B9C141B62EB1455E7234D", (byte)11, (short)0, KeyProvider.getInstance()).decode();
  
  /**
   * text76 and text78 begin with the same 32 hex digits and differ after that, and text77 and
   * text79 pair up the same way. Each is still a separate literal, so an edit to the shared
   * leading part has to be made in both.
   */
  public static final String text76 = new FieldDesc("41D08F9E1356526D744301A2BAA11D80A9F9E17AA603293BBAC4B5472C33BFFA", (byte)11, (short)0, KeyProvider.getInstance()).decode();
  
  public static final String text77 = new FieldDesc("554FC47A2EA8754DE0194D028F6CDA77B459F91C0DE0B4D4A87AF2BC4B136397", (byte)11, (short)0, KeyProvider.getInstance()).decode();
  
  public static final String text78 = new FieldDesc("41D08F9E1356526D744301A2BAA11D807DC1231F0695E050E11316A097F561F2", (byte)11, (short)0, KeyProvider.getInstance()).decode();
  
  public static final String text79 = new FieldDesc("554FC47A2EA8754DE0194D028F6CDA771738FE176BC386A645F916E27BF341D4", (byte)11, (short)0, KeyProvider.getInstance()).decode();
  
  public static final String text80 = new FieldDesc("C3E6556AF76920EFEA15F3C91725A36A", (byte)11, (short)0, KeyProvider.getInstance()).decode();
  
  public static final String text81 = new FieldDesc("8E479D23C1F3D20115DDB53311626D42", (byte)11, (short)0, KeyProvider.getInstance()).decode();
  
  public static final String text82 = new FieldDesc("E054BFB9310EC37509307026DC539E73", (byte)11, (short)0, KeyProvider.getInstance()).decode();
  
  public static final String text83 = new FieldDesc("E1AC8F6799E7253747A774FE47799509", (byte)11, (short)0, KeyProvider.getInstance()).decode();
  
  public static final String text84 = new FieldDesc("FDEC312BC76B017A5236FBFBCCA69801", (byte)11, (short)0, KeyProvider.getInstance()).decode();
  
  public static final String text85 = new FieldDesc("A45A4A82F336D18810BF27126D4BACF80439D6BD7CB98B754D3E729D1B5AD145", (byte)11, (short)0, KeyProvider.getInstance()).decode();
  
  public static final String text86 = new FieldDesc("42130179C05219E879B8AFAE352B73E6", (byte)11, (short)0, KeyProvider.getInstance()).decode();
  
  public static final String text87 = new FieldDesc("9AD530ABF949A69C3B2AFC4898A244BE", (byte)11, (short)0, KeyProvider.getInstance()).decode();
  
  public static final String text88 = new FieldDesc("F087A1855B95FBF95F7D1ACE78183B26", (byte)11, (short)0, KeyProvider.getInstance()).decode();
  
  public static final String text89 = new FieldDesc("E8C14B12C30ABAE50FED74EFDBC93F90", (byte)11, (short)0, KeyProvider.getInstance()).decode();
  
  public static final String text90 = new FieldDesc("5CDF2211DD60B95B09D3400120A2C1AB", (byte)11, (short)0, KeyProvider.getInstance()).decode();
  
  public static final String text91 = new FieldDesc("67764706E91748DA4E6AAF66742DF2DB", (byte)11, (short)0, KeyProvider.getInstance()).decode();
  
  public static final String text92 = new FieldDesc("C9824E3950E955304EA680BE79A855EB", (byte)11, (short)0, KeyProvider.getInstance()).decode();
  
  public static final String text93 = new FieldDesc("518C6221E2A3BB8C80A8A81EB7337D7E", (byte)11, (short)0, KeyProvider.getInstance()).decode();
  
  public static final String text94 = new FieldDesc("344EB70C278D7EC18E5E0089D7B1B5E8", (byte)11, (short)0, KeyProvider.getInstance()).decode();
  
  public static final String text95 = new FieldDesc("BC346B8DE7CC1CA60D7A8A830730E108", (byte)11, (short)0, KeyProvider.getInstance()).decode();
  
  public static final String text96 = new FieldDesc("A74780355833F1B05B3F57EEE5C2D55B", (byte)11, (short)0, KeyProvider.getInstance()).decode();
  
  public static final String text97 = new FieldDesc("E4B03E497EEA216128592013AC078CF2", (byte)11, (short)0, KeyProvider.getInstance()).decode();
  
  public static final String text98 = new FieldDesc("59358120970072FE800F5A4B404C34CF", (byte)11, (short)0, KeyProvider.getInstance()).decode();
  
  public static final String text99 = new FieldDesc("4CD96C1F950A370C993AED09908B5770", (byte)11, (short)0, KeyProvider.getInstance()).decode();
  
  public static final String text100 = new FieldDesc("CE5FB114AAB7E3CE73AA84449DE8D4DC", (byte)11, (short)0, KeyProvider.getInstance()).decode();
  
  public static final String text101 = new FieldDesc("7C4EA0ADA308C654522FE8C4209745B5", (byte)11, (short)0, KeyProvider.getInstance()).decode();
  
  /**
   * Last of the initializers written on the declarations. The adKeys vector on the next
   * declaration is created only after this decode has returned.
   */
  public static final String text102 = new FieldDesc("8E9C3E5883018387A5CB7BEBDBD9F7C4", (byte)11, (short)0, KeyProvider.getInstance()).decode();
  
  /**
   * A raw Vector of the plain keys added in the static block. Because it holds Object, readers
   * cast elements to String. The reference is final but the contents are not, so any code holding
   * it can add or remove entries. Vector's methods lock the vector, which makes single calls
   * atomic but not a sequence of calls. The declaration must stay above the static block, because
   * Java rejects a simple-name read of a static field inside an initializer placed before its
   * declaration.
   */
  public static final Vector adKeys = new Vector();
  
  /**
   * text103 through text316 are blank finals. They have no initializer and get their only value in
   * the static block below. The compiler checks definite assignment, so removing one of those
   * assignments or adding a second one is a compile error. A field declared in this range needs a
   * matching assignment in the block.
   */
  public static final String text103;
  public static final String text104;
  public static final String text105;
  public static final String text106;
  public static final String text107;
  public static final String text108;
  public static final String text109;
  public static final String text110;
  public static final String text111;
  public static final String text112;
  public static final String text113;
  public static final String text114;
  public static final String text115;
  public static final String text116;
  public static final String text117;
  public static final String text118;
  public static final String text119;
  public static final String text120;
  public static final String text121;
  public static final String text122;
  public static final String text123;
  public static final String text124;
  public static final String text125;
  public static final String text126;
  public static final String text127;
  public static final String text128;
  public static final String text129;
  public static final String text130;
  public static final String text131;
  public static final String text132;
  public static final String text133;
  public static final String text134;
  public static final String text135;
  public static final String text136;
  public static final String text137;
  public static final String text138;
  public static final String text139;
  public static final String text140;
  public static final String text141;
  public static final String text142;
  public static final String text143;
  public static final String text144;
  public static final String text145;
  public static final String text146;
  public static final String text147;
  public static final String text148;
  public static final String text149;
  public static final String text150;
  public static final String text151;
  public static final String text152;
  public static final String text153;
  public static final String text154;
  public static final String text155;
  public static final String text156;
  public static final String text157;
  public static final String text158;
  public static final String text159;
  public static final String text160;
  public static final String text161;
  public static final String text162;
  public static final String text163;
  public static final String text164;
  public static final String text165;
  public static final String text166;
  public static final String text167;
  public static final String text168;
  public static final String text169;
  public static final String text170;
  public static final String text171;
  public static final String text172;
  public static final String text173;
  public static final String text174;
  public static final String text175;
  public static final String text176;
  public static final String text177;
  public static final String text178;
  public static final String text179;
  public static final String text180;
  public static final String text181;
  public static final String text182;
  public static final String text183;
  public static final String text184;
  public static final String text185;
  public static final String text186;
  public static final String text187;
  public static final String text188;
  public static final String text189;
  public static final String text190;
  public static final String text191;
  public static final String text192;
  public static final String text193;
  public static final String text194;
  public static final String text195;
  public static final String text196;
  public static final String text197;
  public static final String text198;
  public static final String text199;
  public static final String text200;
  public static final String text201;
  public static final String text202;
  public static final String text203;
  public static final String text204;
  public static final String text205;
  public static final String text206;
  public static final String text207;
  public static final String text208;
  public static final String text209;
  public static final String text210;
  public static final String text211;
  public static final String text212;
  public static final String text213;
  public static final String text214;
  public static final String text215;
  public static final String text216;
  public static final String text217;
  public static final String text218;
  public static final String text219;
  public static final String text220;
  public static final String text221;
  public static final String text222;
  public static final String text223;
  public static final String text224;
  public static final String text225;
  public static final String text226;
  public static final String text227;
  public static final String text228;
  public static final String text229;
  public static final String text230;
  public static final String text231;
  public static final String text232;
  public static final String text233;
  public static final String text234;
  public static final String text235;
  public static final String text236;
  public static final String text237;
  public static final String text238;
  public static final String text239;
  public static final String text240;
  public static final String text241;
  public static final String text242;
  public static final String text243;
  public static final String text244;
  public static final String text245;
  public static final String text246;
  public static final String text247;
  public static final String text248;
  public static final String text249;
  public static final String text250;
  public static final String text251;
  public static final String text252;
  public static final String text253;
  public static final String text254;
  public static final String text255;
  public static final String text256;
  public static final String text257;
  public static final String text258;
  public static final String text259;
  public static final String text260;
  public static final String text261;
  public static final String text262;
  public static final String text263;
  public static final String text264;
  public static final String text265;
  public static final String text266;
  public static final String text267;
  public static final String text268;
  public static final String text269;
  public static final String text270;
  public static final String text271;
  public static final String text272;
  public static final String text273;
  public static final String text274;
  public static final String text275;
  public static final String text276;
  public static final String text277;
  public static final String text278;
  public static final String text279;
  public static final String text280;
  public static final String text281;
  public static final String text282;
  public static final String text283;
  public static final String text284;
  public static final String text285;
  public static final String text286;
  public static final String text287;
  public static final String text288;
  public static final String text289;
  public static final String text290;
  public static final String text291;
  public static final String text292;
  public static final String text293;
  public static final String text294;
  public static final String text295;
  public static final String text296;
  public static final String text297;
  public static final String text298;
  public static final String text299;
  public static final String text300;
  public static final String text301;
  public static final String text302;
  public static final String text303;
  public static final String text304;
  public static final String text305;
  public static final String text306;
  public static final String text307;
  public static final String text308;
  public static final String text309;
  public static final String text310;
  public static final String text311;
  public static final String text312;
  public static final String text313;
  public static final String text314;
  public static final String text315;
  /**
   * Last of the blank finals; its assignment is also the last statement of the static block.
   */
  public static final String text316;
  // Logger tags and failure message of the ad adapters: plain text, not hidden strings.
  public static final String failingTag = "FailingAdAdapter";
  /**
   * These three fields are constant variables because their initializers are string literals. The
   * compiler copies their values into every class that reads them. Reading them therefore does not
   * trigger this class's initialization or any decode, and changing a value here means the reading
   * classes must be recompiled too.
   */
  public static final String interstitialTag = "StartAppInterstitialAdapter";
  /**
   * Unlike the decoded fields, this value stays available to readers even if the static
   * initialization fails, because each reader holds its own inlined copy.
   */
  public static final String notInitedMessage = "not inited";
  
  static {
    // The ten keys go in at indices 0 to 9 in this order, and any code that reads the vector by
    // position depends on that order. Vector keeps duplicates and does not sort. A key added twice
    // would appear twice, and indexOf or contains would find only its first occurrence.
    adKeys.addElement("icon");
    adKeys.addElement("title");
    adKeys.addElement("body");
    adKeys.addElement("social");
    adKeys.addElement("cta");
    adKeys.addElement("store");
    adKeys.addElement("price");
    adKeys.addElement("rating");
    adKeys.addElement("image");
    // media is the last key, at index 9, so size() reports 10 once the block has passed this
    // point. If a decode below then fails, the filled vector is still unreachable, because the
    // class as a whole becomes unusable.
    adKeys.addElement("media");
    // The decodes in this block run only after all ten keys are in adKeys and after every
    // initializer written on a declaration above. Each assignment fills one blank final using the
    // same FieldDesc and decode pattern as text1 to text102.
    text103 = new FieldDesc("D45351F51837FEFFE127B7A918C45566", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text104 = new FieldDesc("C6380BE0E8C92FA9AEA50D657B7DFFE5", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text105 = new FieldDesc("FA73864655614338E06AD13971578D4E", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text106 = new FieldDesc("C65A8F5F26C12B61D63CAC1FC7F6B48215E29B50A0F9F8D273197DA7C83A0B73", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text107 = new FieldDesc("D79B683A3B34CEB3D9DC741F4DC042543C6C44C5854C95CC80A00277C837D237", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text108 = new FieldDesc("C65A8F5F26C12B61D63CAC1FC7F6B4823235DE39A7B56CDB5751EDBEF999F2E2", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text109 = new FieldDesc("C70D8DA8A84810F8B26A53792C8C9880", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text110 = new FieldDesc("D4423B594B9140AE70C9DFD2B0B39082", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text111 = new FieldDesc("C94D95A269F6EE7D480FC41A2ECC9DF2", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text112 = new FieldDesc("24E61D1D0091A8185B026315EA4D0C31", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text113 = new FieldDesc("844E2B58D3060CB18D44783988FB1B12", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    // At 128 hex digits this is one of the longer literals. Nothing in this class limits a
    // literal's length, so it goes to FieldDesc the same way as the 32-digit ones.
    text114 = new FieldDesc("A885692FA9DEBA9A173F9A8D21F2ABE1EF9687A730CAF72CC8CE9B2D3B9DA01F2C7C7DA3BA96CD14AB1D3291658B1E7EF4D2EC943B42D28240D66702546216BE", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text115 = new FieldDesc("F2C06A6DA4B4F98E48F67E8B78D3E7BF7494172E73499BD773BE802C07F9F42F", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text116 = new FieldDesc("0602801E4E97EE42D611FB811E563A3B43A23DDB8CF7A850682E3D8BF5AE3F99", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text117 = new FieldDesc("F2C06A6DA4B4F98E48F67E8B78D3E7BF156406FAD78517EE7FB0E6FC0C4EF617", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text118 = new FieldDesc("49A9AE0433DBCE74CB745AD7258B542AFAB96EC7F13E9B3C27BAE3C52B83E28FFD8E38A60DA30CCC959EB5E905F15F8D", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text119 = new FieldDesc("26E9EECD8A15AE6D511CB15E78FF0394", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text120 = new FieldDesc("5DCE9DE50981BC06B075F780052E6F38", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text121 = new FieldDesc("761EC3779431159564D047C2AA156219", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text122 = new FieldDesc("FFA2A353DF447E8428323C33D1AEDAAF", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text123 = new FieldDesc("718EC91D36E10D0A9B6EF750B5DD2DB0", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text124 = new FieldDesc("70AAE1E91D68EA6304D70ACC2402DCE8", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text125 = new FieldDesc("77DAD94FD3F8FC9E052F750CA6E7939033B489617A2C4D4FE2020E3FCBF9E585", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    // text126 and text127 start with the same 32 hex digits and then diverge. Both are long
    // literals, and each is passed whole to its own FieldDesc.
    text126 = new FieldDesc("119B420BDC012E700B910C6EE4CCA028E5CA2876702F08E116DD7BFBF3937CF8A834ECF5E940B5736987CA311BBDD9384FAB2733939F4489111A0AA5C0B8FF0E947E79AA6E0D59D80DDD314A54C37185", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text127 = new FieldDesc("119B420BDC012E700B910C6EE4CCA0281169F594BA9A71A81630E88A4725A2B4A635E3700641DAD1F4C7E26B69CBDDD2B5933D9B06728AB32F05E11E68492AB4D7E6BA0E3E714DC76FDCF0EDA50BFFC3B9E74A1B9CDF4A0EFA4D414E606F2BF8D190AD36A23CCF5A86ED52A33E48CC7A1D175A9833A11FB137D15B71E813990F", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text128 = new FieldDesc("FF0480CAAC3FAA643DF1FFBD4C0E5CCB", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text129 = new FieldDesc("00137A248345DE3E8D5A8AB06F652B34", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text130 = new FieldDesc("EE9A8B6EA470650C1274D41F589ECBFA", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text131 = new FieldDesc("BDA181C70B5F983A4A51B777215C1167", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text132 = new FieldDesc("8D01C82FCBF08053B3B48F8ACCA697D5", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text133 = new FieldDesc("BC72C1C759D059134EF0CBDA57FE0D36", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text134 = new FieldDesc("5D2D8072013B77966181F664D49CD19F", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text135 = new FieldDesc("2A02F8F1EC8728DBFEF0135FF9DE806D5F9F6FFE1D52D32E0677CAE9C1336A5415DD9764312B3BF9F7ED02C9434578E0", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text136 = new FieldDesc("02BB029DBEEEC23623DCD55C6FCF2147893D72F1A347A279116E7A16BCAB40D5A64C9C489D05E781994571975FC35DBF90C4A7E0A14C20CD2971E41B11FBE93E", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    // Every field from text137 to text144 except text141 begins with the same 32 hex digits.
    // text139, text140, text142 and text144 also share the next 32. A change to a common leading
    // part has to be repeated in each literal that contains it.
    text137 = new FieldDesc("219CB95FF6197A8395B7DF2C6943B57BACF6095CF7C5279BA12AE5872E264B3D", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text138 = new FieldDesc("219CB95FF6197A8395B7DF2C6943B57B99F11C1C17B17BB9F58F780037157F30", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text139 = new FieldDesc("219CB95FF6197A8395B7DF2C6943B57B5DF8E12871D831033B77EDA72DC4C6FAC7A7BF24A309ABD1246EE10DD48720F1", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text140 = new FieldDesc("219CB95FF6197A8395B7DF2C6943B57B5DF8E12871D831033B77EDA72DC4C6FA448974E00B02E514B3DEBF2FED521215", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text141 = new FieldDesc("8C1391AA6CA2DFFE324B2AC6A8521C38", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text142 = new FieldDesc("219CB95FF6197A8395B7DF2C6943B57B5DF8E12871D831033B77EDA72DC4C6FA49B690BFEFA571D6414BFF6F268EA8C6", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text143 = new FieldDesc("219CB95FF6197A8395B7DF2C6943B57B88E235E0DEE52C714CBFD1DEFAA24788", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text144 = new FieldDesc("219CB95FF6197A8395B7DF2C6943B57B5DF8E12871D831033B77EDA72DC4C6FA7EFA9E7E4DF969BC62D1A3723BD8FF3B", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text145 = new FieldDesc("D1B572DE217B596063AFEEFEC8901187", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text146 = new FieldDesc("77A6AA3C880AF9B4E95267F2BEB85967", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text147 = new FieldDesc("B1EE36DF4B6EACBA6744BFC03628C43364C2A903F9416BB2DD6FE53D906CFC43", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text148 = new FieldDesc("DC3B6321720B3D7C7A19B9FCCB2F769F5C996B5E13AE14574DE4A763528820B3", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text149 = new FieldDesc("07D1273A502A5E1AC6F17E9D262DBA87", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text150 = new FieldDesc("EA6D1C264C5DCF4C0B0A2CF1EF2D4259", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text151 = new FieldDesc("82E4E1EDE48DFA569A7724C86EAACBFC", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text152 = new FieldDesc("47588DD42461DEFA720B659A47886475", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text153 = new FieldDesc("87DE59E2480386B7B011C91282F63EB77A256A5213124DDC48842C1A683E1F3C", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text154 = new FieldDesc("6625EDCE8FBBF0743EE4BDB2C8B85C9C9B7D71343039324FA5504F974C306799", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text155 = new FieldDesc("75EB4C91418D0FC80319A45F1C4EA680", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text156 = new FieldDesc("281CEBB37C241625B83B27987C11BAB9", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text157 = new FieldDesc("87DE59E2480386B7B011C91282F63EB70B202E6144A065032A131143258A0CAD", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text158 = new FieldDesc("6870A9CCC9CFDECED440D5EFA0D488D7", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text159 = new FieldDesc("6625EDCE8FBBF0743EE4BDB2C8B85C9CA5257974AD5159B10D4403A8F92FF77C", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text160 = new FieldDesc("2CAA0E454441633D43A4C979C4321F98150CB52E022FF87ADDB5441BFE4246D3", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text161 = new FieldDesc("7DA1AA5BC80AA45EFA115E71270F7BCD", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text162 = new FieldDesc("41B9018390F2729F09AC9799EF266D0A0AF3DFE62BD678ED46EE6C18A873EC75", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text163 = new FieldDesc("72C6237984A593BF91204BB2213FCA9E", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text164 = new FieldDesc("255CBE1773B2D06627073FA1F05DA1D549429B8D097FA2AA9D15DEFF6F11D151", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text165 = new FieldDesc("6625EDCE8FBBF0743EE4BDB2C8B85C9C3C20C56D006C0B6298DC75DC3CBE3CFB", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text166 = new FieldDesc("EFFB2EB6123C06FC0E832464EAD9FB60", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text167 = new FieldDesc("6D385AD7B8CBBC985B2A6177E36CA6CD", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text168 = new FieldDesc("40EEF54D7B8C7049A4DD314BE3A6ACBA", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text169 = new FieldDesc("0A9F9E2F8E5927B7952B8C2C21BE1FA938127A901C1921AE45F4FE160D47C37A", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text170 = new FieldDesc("0A9F9E2F8E5927B7952B8C2C21BE1FA9A7E72C88F11082B7CC3C2927C2F89C11", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text171 = new FieldDesc("0A9F9E2F8E5927B7952B8C2C21BE1FA98083FF81E57F6D3D73F3ED31246D0933", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text172 = new FieldDesc("DF6DF5BF7298AFD8F54E8BD267FE94171318EA0739D1FA715F0C87269927A647", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text173 = new FieldDesc("E3C2DE3F629B775818450BD8083E068C2BCDA90727978A7E83D070B88AF237D9", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text174 = new FieldDesc("757CC2AE274972779ACC0DDAA758C6258C3562DD117802838AF27620CCBC129B", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text175 = new FieldDesc("A8D82228FABD36399CA3E6A99ABA8559FE1A17C1FE6ACEE1F5415F9C248C87DC", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text176 = new FieldDesc("D288B30ABB5AE8617355CFED97CC8F387E21576046951F2E465EFA6F7B45FC11", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text177 = new FieldDesc("D4AB9EDFAA602BE2EEC445EA528AD4C2", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text178 = new FieldDesc("613BC181984410AFFD614019FDF26CE0", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text179 = new FieldDesc("E3A674832725C758170947BFF1D3AD4E8ADFB4D1EAF635EA9FCE78B5E1A67D7B", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text180 = new FieldDesc("7BA7620FD4F502F8BFB0D77DD4AEF661", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text181 = new FieldDesc("09B59BF6F7084583174199FA644C4C70", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text182 = new FieldDesc("F6EC5BE2AE5B95FB063DB818BB3B2B396DEA624E1E3B2968EE4AE4A0A4A0E4B1", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text183 = new FieldDesc("30633DEFB71F5F2F7A7AC292D7E1F58061350A7175ACED81ECE55B6621BC6A18", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text184 = new FieldDesc("CFB5986F6B9C08EB35C1EC698939ADCB2CDF54EE8D457CEEC4A869E1CCC7A4EB", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text185 = new FieldDesc("56BE0624635D6BAD12F8362F8D02C1AB", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text186 = new FieldDesc("8FA2D165A015C0953870E5551AF924CDD7C3EF7EB3E7A72E00CBB45BBCD16ABF", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text187 = new FieldDesc("1B48C132053B6652EBFF44EDB6DD86B3", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text188 = new FieldDesc("83008000EE5D2B40DFD661F62AFE931B", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text189 = new FieldDesc("55FABA756DDCFEB4BCDA054F5B6E2CA4", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text190 = new FieldDesc("BCD9A7B5E0254463C66C6977E1EB61D2B6651D3F43D0D81A0AF7C2F24CFFD58D", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text191 = new FieldDesc("516A2B90A7D677ED9A321D3C3E530997FB3E3C79F5BFCCC08BE5097401BDD374", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text192 = new FieldDesc("0F8EEF6245E24CDAA93BEE37F89A769FC33E7DCE2449E0CA2A30BC8B70E179CD", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text193 = new FieldDesc("DE6A7A33E5EE2E5715AD1FFCAC0EA7C94484D8CD2EC1B3160A03911E1C623B22", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text194 = new FieldDesc("174BFF45FCBC195C4570452AFE672CDA", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text195 = new FieldDesc("B3F1E14ABA00FF828B9A30567704964420E2EE4A5C388C4860349ABB14625B56", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text196 = new FieldDesc("79D6C0ECB099E293DF513AB6C194C232", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text197 = new FieldDesc("D919E7F47D009282F1488462B94A236F6F27177332EE3CE229EB931D73B55FB2", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text198 = new FieldDesc("D02CF1D4984C84D812B833ABDD6C4B58C5B4EEE2D85AFAC2058C351CD3B3A270", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text199 = new FieldDesc("C6DC3D670D304AEF3DAC3389B5868F380E9D65334B3FAF7DDD06692E24B0D4AD", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text200 = new FieldDesc("E6C5E6FD9C0B253EB87DADF3C584D89734CCE0F26B669D786527BB015B88DEEB", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text201 = new FieldDesc("545516BF5E338E4298130B447F0C3521416A609550E589C1B4C4B1DB6B6163F6", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text202 = new FieldDesc("E13E0DE69157A869AC174D4B9C9DAADF8612177994194D9427F7973BCC647EDC", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text203 = new FieldDesc("B5DC1B1BAA5D2166909F85E2A2AE817D1DAC490DB4CD6C59DD555B61F8D2E871", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text204 = new FieldDesc("F6FAA5F76838CAD1401E78351E1F96DE50CCBC4D8DF57C629A530A0C0C29A04F", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    // Begins with the same 32 hex digits as text162, then differs.
    text205 = new FieldDesc("41B9018390F2729F09AC9799EF266D0A24BD7F9AD4F996982F1C51A82BCF0185", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    // Shares its first 32 hex digits with text154, text159 and text165.
    text206 = new FieldDesc("6625EDCE8FBBF0743EE4BDB2C8B85C9C8A26E1E032E4B8FA19A426B380AFA4F5", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text207 = new FieldDesc("88AFD68AF9E96CBC52F34992C860A326", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text208 = new FieldDesc("644E53360EB57AEA1D9761844D042CF6", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text209 = new FieldDesc("73A6542EE224DC25357BE876AD8D8CA9", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text210 = new FieldDesc("B7542054ED8E4179A5DB17C689AC9C81", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text211 = new FieldDesc("562C4B1902CF326EADFA8AE43FB9A0320D8FAB966EFF8DE42700E469C703D1C5", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text212 = new FieldDesc("67ADA8A901DAE32D01236BF049E0ECFD", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text213 = new FieldDesc("12088CBA5163D9A8E9E223727AF1E14D", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text214 = new FieldDesc("F86B5BAAB85C5798B6FE1A2E44C33C69", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text215 = new FieldDesc("131317AD501E71E3C440473868D6F6C4", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text216 = new FieldDesc("4869FBA1E617FE23534A45974867C1B4", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text217 = new FieldDesc("8CD80B344AF37B5EEFB435683EC537E9", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text218 = new FieldDesc("778C1169543198B13C4009C89A5282C4", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text219 = new FieldDesc("5C752F48E79FB750A77D1357DC073F3E", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text220 = new FieldDesc("C6A771D703A433BED4D7B3F02B15C8B8", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text221 = new FieldDesc("AED9B64471537A7606B15BAB4CC05F81", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text222 = new FieldDesc("A85080DE000EC73858E7459660EC37C6", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text223 = new FieldDesc("0605805C779AE57EF182BDB56FF14E8C", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text224 = new FieldDesc("A7A153D1F3B8B4D8E3F49A3503193740", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text225 = new FieldDesc("06CF5C8BB9C9A2EE9F7D0BDC1B9F7934CCC20CC0B94506A724B5FBBBD2BBBB79", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text226 = new FieldDesc("5FEE122A402B222F76472D5866604A93", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text227 = new FieldDesc("373315AFCA3AA91AA3728301453A2C54", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text228 = new FieldDesc("DAA3A8CCF5A457D64396429BBA0167E5", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    // From here through text236, several assignments reuse literals already given to fields above
    // the static block. text229 matches text97, text230 matches text89, text231 matches text90,
    // text233 matches text93, text234 matches text64 and text236 matches text188. Nothing in this
    // class shares results between fields, so decode is called once for each field of every pair.
    text229 = new FieldDesc("E4B03E497EEA216128592013AC078CF2", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text230 = new FieldDesc("E8C14B12C30ABAE50FED74EFDBC93F90", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text231 = new FieldDesc("5CDF2211DD60B95B09D3400120A2C1AB", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text232 = new FieldDesc("2AF8BC691F96D8C8EDAEF033EFDF5FD0", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text233 = new FieldDesc("518C6221E2A3BB8C80A8A81EB7337D7E", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text234 = new FieldDesc("0C98DBD3D4D73D7ABABABA018D86E6B6", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text235 = new FieldDesc("7860C9F4577FD082D8E6AFF0D7129157", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text236 = new FieldDesc("83008000EE5D2B40DFD661F62AFE931B", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text237 = new FieldDesc("396AEA6EA15AB02303BA7781FD06E10D", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text238 = new FieldDesc("94144A652E07AC7DB19E14DBEEF4FADA", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text239 = new FieldDesc("E030551658247142F1F9008F4D7E79A8", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text240 = new FieldDesc("F98AD21D7759FC22A5E2BA64696989E0", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text241 = new FieldDesc("F7FCA9D6D126657622AE657F1DAD5BFB", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text242 = new FieldDesc("20EC89F77E7870F61FE769F7EC83DB7D", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text243 = new FieldDesc("C5A9A5260FDC5F56EFD55B98C073AC75", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text244 = new FieldDesc("AB3D5CA5DCA5911C2A27DE00F609D4D8", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text245 = new FieldDesc("565B95F9CB445E300C8991F6E35BE559", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text246 = new FieldDesc("E853791D04195A23D75DD12A7C8C7D25D8C4A43AAC4840EDCAAF7DEE5037A3A2", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text247 = new FieldDesc("01D0B30BB48C9107CEC22179C5DD47D8", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text248 = new FieldDesc("962D6E73BE5C7785E25E897760D8B1B7", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text249 = new FieldDesc("74727D5F1F205C24983641A8876026ED371C28AD19082C7A3AEE8935EE45719B9B261FDC7C3222960C23322B928B545E", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text250 = new FieldDesc("A4E1A8BAEFFC85515C4F1C7E86FDF9F4", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    // text251, text252, text253 and text255 share their first 32 hex digits, while text254 between
    // them does not.
    text251 = new FieldDesc("C3FED3AB1F5817843A6B340B329F8B54D28DA7C735EA7C144DADEDAB79FA9B31", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text252 = new FieldDesc("C3FED3AB1F5817843A6B340B329F8B54E016796C8DF05318A7274F882280A5CAADB76197C3D3AE0CBA0B41B34540D8BF", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text253 = new FieldDesc("C3FED3AB1F5817843A6B340B329F8B54552EA22DC736A874327B32709793744F99BFDB0B2436CA8D448230DCD1ECD5F6", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text254 = new FieldDesc("73D8CEDA091671A1D4BB6A4CEFCF68C27E6A2606D9017CD8034DBD15655A4809CC8C950A7C8D04844515606C341D2881", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text255 = new FieldDesc("C3FED3AB1F5817843A6B340B329F8B54814F3085C8F291BCD1E25F9ED60778DA22FF4F70E3638F7714136B63DA756455", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    // Shares its first 32 hex digits with text305 further down.
    text256 = new FieldDesc("53EC0B67018E453B916771007BDA0FBA8913151FCB158484ABB6900CA1DD87DD", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text257 = new FieldDesc("DAFA8C926C75DB9FA6B1F060C6B5EB13", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text258 = new FieldDesc("2C99EF7F58AED1C563DC761749B43D3F", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text259 = new FieldDesc("A6EFC4B7F4AE057F2E17B2728B351438", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text260 = new FieldDesc("A106B22C0931E114A577EE6028ECA439", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text261 = new FieldDesc("B2487953BB04D9281412B66ADF0339D7", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text262 = new FieldDesc("B5A69714FA41EB818B6D410E69E0CF6BA5B82C9027203DD17C574B1BAF09E69E", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text263 = new FieldDesc("2AEEEE5ADBD226D344BBDCF960C1D124", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    // Receives the same literal and arguments as text1, the very first field of the class.
    text264 = new FieldDesc("6A02B66AAE38BCB71D33DB9B44B0E8A2", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text265 = new FieldDesc("B70BDBD957D6DDDAC632C51D6AD90B97", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text266 = new FieldDesc("9C7FCA555AC6957442432B12AB83F41B", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text267 = new FieldDesc("7EFA92E03CA72A4E5011C2D11F79788D", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text268 = new FieldDesc("6394062D2D63558C0C65355B4CF0C894", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text269 = new FieldDesc("885D53ED9B5E466729A9DE48071D14BF", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text270 = new FieldDesc("424873202B33725E38DBD34B90278261DAF677B726F7A085F224255A18B9AF6B", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text271 = new FieldDesc("63E837C99AA5198BE1ED781D1F363258B7FF024A561D5DC0DF863A5FC1D3368B", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text272 = new FieldDesc("DA9D2966EC38109FAFBDD6AF8AFB6AF026DB16A3006252849A95D5E2DAB79655", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text273 = new FieldDesc("AB78FA06161E56D326538F74281A7C001E89A4B994724F1823354CE0E2B77EDA", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text274 = new FieldDesc("F2EA58D19136110D7EC42F24C6465F5D2B42E2CE64B7141037E5D1D41CA9B648", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text275 = new FieldDesc("DF3753A516A4060E963A3805032C3440", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text276 = new FieldDesc("2416B000D08DCCF1A1FD821C59EB4B0A", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text277 = new FieldDesc("62B5EE90CE6DEE8868D62CF49909EA2C", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text278 = new FieldDesc("F6BB2E30720DF2E3A6CFF3D5E9C678F6", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text279 = new FieldDesc("A916EABA2DF7C6A689F9DBAEF9A6482A", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text280 = new FieldDesc("A1E78D71E80AF670F3ADFE7E9A641B20", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text281 = new FieldDesc("859F0AF90C9466AC63345BC9ABD7B29C", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    // Starts with the same 32 hex digits as text225.
    text282 = new FieldDesc("06CF5C8BB9C9A2EE9F7D0BDC1B9F7934209D1D9E1A2059F20C8CC5570B044735", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text283 = new FieldDesc("929F654B671169AA5FB4F26A2B9C7471F79BF85187035C15CDA956591F970D98", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text284 = new FieldDesc("2C382BB3D5A0BF4C352C191627082EFD", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text285 = new FieldDesc("402284189AFC436B2AB7B9C9603D50C0", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    // One of the longest literals in the class. Like every other literal here, it is handed to
    // FieldDesc without any splitting or checking in this code.
    text286 = new FieldDesc("C48D4FD555DD845E3C01921146461BF1B992661B9A5C40F840FE5680EB54BD77B6452A75A4E34DD6CBF5F95410DED7461690C2B686442C5466F5ADCF1DE81B7668F0E8D209FF82B92675A466FE1E3E8794988DC4843F01FA5C745916BE8B1396D274595FA4F8CF93C84C16C38E42824A", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text287 = new FieldDesc("0A53AC29426E66832A0B229DFF94CABE4AA95303254436512C5F2A6888AA48C1B5E065A5B25D51ABB239B8DD49FD55D8CC7F86871602C6513F291FFB7A69F1D5", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text288 = new FieldDesc("D483842CEE2CA36A800C69E2F846A727", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text289 = new FieldDesc("0B329AC0E8BFAD98AD6086A73B4963CB", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    // text290 and text291 share their first 64 hex digits and differ only in the rest.
    text290 = new FieldDesc("554CFF0FC868E1B257A8FDCCD5C0B90FF0C2A054CBACAFAEFE2630976D6647BAC574123D05071278D41415930B434F51", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text291 = new FieldDesc("554CFF0FC868E1B257A8FDCCD5C0B90FF0C2A054CBACAFAEFE2630976D6647BABC62F2E6D492199C72E5EE360AD78707", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text292 = new FieldDesc("38620A6C5110F4EE035D22E95E20C6C0", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text293 = new FieldDesc("532F8EE5A2FADD9B77B0058D7FC78ADE", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text294 = new FieldDesc("44A8C964588EBCDAC0E8C72049F6DFAA", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text295 = new FieldDesc("4C392E7C153174535F3D179F44D95D65", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text296 = new FieldDesc("A5890EA01C61CFF2D17418F8BDC2A9D5", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text297 = new FieldDesc("5E665D96ACABFB135BFEE71991FE09D4", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text298 = new FieldDesc("EE4E824BBF673ADDB7F194DBA2E299AF", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text299 = new FieldDesc("9BCDAFD833736ADB94876E494704A3A4", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text300 = new FieldDesc("F1498C8D4BE87570D4B76BF38E5FD2B2", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text301 = new FieldDesc("FB9C2DB30DEDF867FF9FAD88D4FE4F08", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text302 = new FieldDesc("1EB67EECEB424A4AC6341615656082D8", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text303 = new FieldDesc("FBF547A65146F168DFC04045E6C9FBA5", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text304 = new FieldDesc("D5EB74AEB32DFC3BAEA9E5BE246A0BAE8ECA2F84A057A7B5243F3CD52DF96D7DA05EF22D4299F9BAA7932C67BB8232F6", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text305 = new FieldDesc("53EC0B67018E453B916771007BDA0FBADB643DBFF8A5801D358656D9974827C8B0CBE8B2F27B342104CED76A8F4B83E5", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text306 = new FieldDesc("B39D67D93DFFEBE7B78263698AEE6169", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text307 = new FieldDesc("6F6C05B2DBC96EB1F8761E35E0BAE04F", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text308 = new FieldDesc("3700D0959F3703D97409D70AE2EBFB4E", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    // text309 repeats the literal of text293, and text310 on the next line repeats that of
    // text294, so each pair gets identical arguments.
    text309 = new FieldDesc("532F8EE5A2FADD9B77B0058D7FC78ADE", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text310 = new FieldDesc("44A8C964588EBCDAC0E8C72049F6DFAA", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text311 = new FieldDesc("1FCF53731350765A923EE680ED1147BD", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text312 = new FieldDesc("81C198B9F0155C57AFA19E6BAFBB95F7", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    // Same arguments as text20, which is initialized on its declaration near the top of the class.
    text313 = new FieldDesc("647BA7006E1A89130004198C70B5F047", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text314 = new FieldDesc("57868DA4F4B338B98D43E2C7BFA05D390C2BD3B12C9EF64D4375D4B2672A00A2", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    // The final assignment. Once it returns, the class is initialized, and any threads waiting on
    // the class initialization lock go on to read the fields.
    text315 = new FieldDesc("5CB3040DE7D87D55206E3180570B8D84", (byte)11, (short)0, KeyProvider.getInstance()).decode();
    text316 = new FieldDesc("11C2388E8CB09A7415D250F8CB45ABFD", (byte)11, (short)0, KeyProvider.getInstance()).decode();
  }
}
