package com.torvadex.agro2.tool.enums

// Route path constants, grouped by their R02, R03, R04 and R05 prefixes.
object ARouterName {
    /**
     * Each name encodes its path: the digits after E_ROUTER_ split into pairs AA, BB and CC,
     * giving "/RAA/RBB/R00CC". For example, 020101 gives "/R02/R01/R0001". A new entry should keep
     * this mapping, so the path can be read back from the name alone.
     */
    const val E_ROUTER_020101 = "/R02/R01/R0001"
    const val E_ROUTER_020102 = "/R02/R01/R0002"
    const val E_ROUTER_020103 = "/R02/R01/R0003"
    const val E_ROUTER_020104 = "/R02/R01/R0004"
    const val E_ROUTER_020105 = "/R02/R01/R0005"
    const val E_ROUTER_020106 = "/R02/R01/R0006"
    const val E_ROUTER_020107 = "/R02/R01/R0007"
    const val E_ROUTER_020108 = "/R02/R01/R0008"
    const val E_ROUTER_020109 = "/R02/R01/R0009"
    const val E_ROUTER_020110 = "/R02/R01/R0010"

    const val E_ROUTER_020111 = "/R02/R01/R0011"
    const val E_ROUTER_020112 = "/R02/R01/R0012"
    const val E_ROUTER_020113 = "/R02/R01/R0013"
    const val E_ROUTER_020114 = "/R02/R01/R0014"
    const val E_ROUTER_020115 = "/R02/R01/R0015"
    const val E_ROUTER_020116 = "/R02/R01/R0016"
    const val E_ROUTER_020117 = "/R02/R01/R0017"
    const val E_ROUTER_020118 = "/R02/R01/R0018"
    const val E_ROUTER_020119 = "/R02/R01/R0019"
    const val E_ROUTER_020120 = "/R02/R01/R0020"
    const val E_ROUTER_020121 = "/R02/R01/R0021"
    const val E_ROUTER_020122 = "/R02/R01/R0022"
    const val E_ROUTER_020123 = "/R02/R01/R0023"

    const val E_ROUTER_020124 = "/R02/R01/R0024"
    const val E_ROUTER_020125 = "/R02/R01/R0025"
    const val E_ROUTER_020126 = "/R02/R01/R0026"
    const val E_ROUTER_020127 = "/R02/R01/R0027"
    const val E_ROUTER_020128 = "/R02/R01/R0028"
    const val E_ROUTER_020129 = "/R02/R01/R0029"

    const val E_ROUTER_020130 = "/R02/R01/R0030"
    const val E_ROUTER_020131 = "/R02/R01/R0031"
    const val E_ROUTER_020132 = "/R02/R01/R0032"
    const val E_ROUTER_020133 = "/R02/R01/R0033"
    const val E_ROUTER_020134 = "/R02/R01/R0034"

    const val E_ROUTER_020135 = "/R02/R01/R0035"
    const val E_ROUTER_020136 = "/R02/R01/R0036"
    const val E_ROUTER_020137 = "/R02/R01/R0037"
    const val E_ROUTER_020138 = "/R02/R01/R0038"
    const val E_ROUTER_020139 = "/R02/R01/R0039"
    const val E_ROUTER_020140 = "/R02/R01/R0040"
    const val E_ROUTER_020141 = "/R02/R01/R0041"
    const val E_ROUTER_020142 = "/R02/R01/R0042"
    const val E_ROUTER_020143 = "/R02/R01/R0043"
    const val E_ROUTER_020144 = "/R02/R01/R0044"
    const val E_ROUTER_020145 = "/R02/R01/R0045"
    const val E_ROUTER_020146 = "/R02/R01/R0046"
    const val E_ROUTER_020147 = "/R02/R01/R0047"
    /**
     * E_ROUTER_020149 is declared before E_ROUTER_020148. Declaration order inside an object has
     * no effect on const values, so lookups by name are unaffected.
     */
    const val E_ROUTER_020149 = "/R02/R01/R0049"

    /**
     * The value is split across two lines, but it is still the single literal "/R02/R01/R0048". It
     * follows the same pairing rule as its neighbours.
     */
    const val E_ROUTER_020148 =
        "/R02/R01/R0048"

    /**
     * The R03 group has two middle segments. R00 covers 030000 to 030049, and R01 covers 030100 to
     * 030149. In each, the last two name digits become the last two digits of R00CC.
     */
    const val E_ROUTER_030000 = "/R03/R00/R0000"
    const val E_ROUTER_030001 = "/R03/R00/R0001"
    const val E_ROUTER_030002 = "/R03/R00/R0002"
    const val E_ROUTER_030003 = "/R03/R00/R0003"
    const val E_ROUTER_030004 = "/R03/R00/R0004"
    const val E_ROUTER_030005 = "/R03/R00/R0005"
    const val E_ROUTER_030006 = "/R03/R00/R0006"
    const val E_ROUTER_030007 = "/R03/R00/R0007"
    const val E_ROUTER_030008 = "/R03/R00/R0008"
    const val E_ROUTER_030009 = "/R03/R00/R0009"
    const val E_ROUTER_030010 = "/R03/R00/R0010"
    const val E_ROUTER_030011 = "/R03/R00/R0011"
    const val E_ROUTER_030012 = "/R03/R00/R0012"
    const val E_ROUTER_030013 = "/R03/R00/R0013"
    const val E_ROUTER_030014 = "/R03/R00/R0014"

    const val E_ROUTER_030015 = "/R03/R00/R0015"
    const val E_ROUTER_030016 = "/R03/R00/R0016"
    const val E_ROUTER_030017 = "/R03/R00/R0017"
    const val E_ROUTER_030018 = "/R03/R00/R0018"
    const val E_ROUTER_030019 = "/R03/R00/R0019"
    const val E_ROUTER_030020 = "/R03/R00/R0020"
    const val E_ROUTER_030021 = "/R03/R00/R0021"

    const val E_ROUTER_030022 = "/R03/R00/R0022"
    const val E_ROUTER_030023 = "/R03/R00/R0023"
    const val E_ROUTER_030024 = "/R03/R00/R0024"

    const val E_ROUTER_030025 = "/R03/R00/R0025"
    const val E_ROUTER_030026 = "/R03/R00/R0026"
    const val E_ROUTER_030027 = "/R03/R00/R0027"

    const val E_ROUTER_030028 = "/R03/R00/R0028"
    const val E_ROUTER_030029 = "/R03/R00/R0029"
    const val E_ROUTER_030030 = "/R03/R00/R0030"
    const val E_ROUTER_030031 = "/R03/R00/R0031"

    const val E_ROUTER_030032 = "/R03/R00/R0032"
    const val E_ROUTER_030033 = "/R03/R00/R0033"
    const val E_ROUTER_030034 = "/R03/R00/R0034"
    const val E_ROUTER_030035 = "/R03/R00/R0035"
    const val E_ROUTER_030036 = "/R03/R00/R0036"
    const val E_ROUTER_030037 = "/R03/R00/R0037"
    const val E_ROUTER_030038 = "/R03/R00/R0038"
    const val E_ROUTER_030039 = "/R03/R00/R0039"
    const val E_ROUTER_030040 = "/R03/R00/R0040"
    const val E_ROUTER_030041 = "/R03/R00/R0041"
    const val E_ROUTER_030042 = "/R03/R00/R0042"
    const val E_ROUTER_030043 = "/R03/R00/R0043"
    const val E_ROUTER_030044 = "/R03/R00/R0044"
    const val E_ROUTER_030045 = "/R03/R00/R0045"
    const val E_ROUTER_030046 = "/R03/R00/R0046"
    const val E_ROUTER_030047 = "/R03/R00/R0047"
    const val E_ROUTER_030048 = "/R03/R00/R0048"
    const val E_ROUTER_030049 = "/R03/R00/R0049"

    /**
     * The middle pair in the name, 01, becomes the R01 segment. So 030100 is "/R03/R01/R0000", not
     * a continuation of the R00 series after R0049.
     */
    const val E_ROUTER_030100 = "/R03/R01/R0000"
    const val E_ROUTER_030101 = "/R03/R01/R0001"
    const val E_ROUTER_030102 = "/R03/R01/R0002"
    const val E_ROUTER_030103 = "/R03/R01/R0003"
    const val E_ROUTER_030104 = "/R03/R01/R0004"
    const val E_ROUTER_030105 = "/R03/R01/R0005"
    const val E_ROUTER_030106 = "/R03/R01/R0006"
    const val E_ROUTER_030107 = "/R03/R01/R0007"

    const val E_ROUTER_030108 = "/R03/R01/R0008"
    const val E_ROUTER_030109 = "/R03/R01/R0009"
    const val E_ROUTER_030110 = "/R03/R01/R0010"
    const val E_ROUTER_030111 = "/R03/R01/R0011"
    const val E_ROUTER_030112 = "/R03/R01/R0012"
    const val E_ROUTER_030113 = "/R03/R01/R0013"
    const val E_ROUTER_030114 = "/R03/R01/R0014"
    const val E_ROUTER_030115 = "/R03/R01/R0015"
    const val E_ROUTER_030116 = "/R03/R01/R0016"
    const val E_ROUTER_030117 = "/R03/R01/R0017"
    const val E_ROUTER_030118 = "/R03/R01/R0018"
    const val E_ROUTER_030119 = "/R03/R01/R0019"
    const val E_ROUTER_030120 = "/R03/R01/R0020"
    const val E_ROUTER_030121 = "/R03/R01/R0021"

    const val E_ROUTER_030122 = "/R03/R01/R0022"
    const val E_ROUTER_030123 = "/R03/R01/R0023"
    const val E_ROUTER_030124 = "/R03/R01/R0024"
    const val E_ROUTER_030125 = "/R03/R01/R0025"
    const val E_ROUTER_030126 = "/R03/R01/R0026"
    const val E_ROUTER_030127 = "/R03/R01/R0027"

    const val E_ROUTER_030128 = "/R03/R01/R0028"

    const val E_ROUTER_030129 = "/R03/R01/R0029"
    const val E_ROUTER_030130 = "/R03/R01/R0030"

    const val E_ROUTER_030131 = "/R03/R01/R0031"
    const val E_ROUTER_030132 = "/R03/R01/R0032"
    const val E_ROUTER_030133 = "/R03/R01/R0033"
    const val E_ROUTER_030134 = "/R03/R01/R0034"
    const val E_ROUTER_030135 = "/R03/R01/R0035"
    const val E_ROUTER_030136 = "/R03/R01/R0036"
    const val E_ROUTER_030137 = "/R03/R01/R0037"
    const val E_ROUTER_030138 = "/R03/R01/R0038"

    const val E_ROUTER_030139 = "/R03/R01/R0039"
    const val E_ROUTER_030140 = "/R03/R01/R0040"

    const val E_ROUTER_030141 = "/R03/R01/R0041"

    const val E_ROUTER_030142 = "/R03/R01/R0042"

    const val E_ROUTER_030143 = "/R03/R01/R0043"

    const val E_ROUTER_030144 = "/R03/R01/R0044"

    const val E_ROUTER_030145 = "/R03/R01/R0045"

    const val E_ROUTER_030146 = "/R03/R01/R0046"

    const val E_ROUTER_030147 = "/R03/R01/R0047"

    const val E_ROUTER_030148 = "/R03/R01/R0048"

    const val E_ROUTER_030149 = "/R03/R01/R0049"

    /**
     * The R04 group repeats the R03 layout. R00 runs from R0000 to R0049 and R01 from R0000 to
     * R0049, so each sub-group holds at most fifty entries under this scheme.
     */
    const val E_ROUTER_040000 = "/R04/R00/R0000"
    const val E_ROUTER_040001 = "/R04/R00/R0001"
    const val E_ROUTER_040002 = "/R04/R00/R0002"
    const val E_ROUTER_040003 = "/R04/R00/R0003"
    const val E_ROUTER_040004 = "/R04/R00/R0004"
    const val E_ROUTER_040005 = "/R04/R00/R0005"
    const val E_ROUTER_040006 = "/R04/R00/R0006"
    const val E_ROUTER_040007 = "/R04/R00/R0007"
    const val E_ROUTER_040008 = "/R04/R00/R0008"
    const val E_ROUTER_040009 = "/R04/R00/R0009"
    const val E_ROUTER_040010 = "/R04/R00/R0010"
    const val E_ROUTER_040011 = "/R04/R00/R0011"
    const val E_ROUTER_040012 = "/R04/R00/R0012"
    const val E_ROUTER_040013 = "/R04/R00/R0013"
    const val E_ROUTER_040014 = "/R04/R00/R0014"
    const val E_ROUTER_040015 = "/R04/R00/R0015"
    const val E_ROUTER_040016 = "/R04/R00/R0016"
    const val E_ROUTER_040017 = "/R04/R00/R0017"
    const val E_ROUTER_040018 = "/R04/R00/R0018"
    const val E_ROUTER_040019 = "/R04/R00/R0019"
    const val E_ROUTER_040020 = "/R04/R00/R0020"
    const val E_ROUTER_040021 = "/R04/R00/R0021"
    const val E_ROUTER_040022 = "/R04/R00/R0022"
    const val E_ROUTER_040023 = "/R04/R00/R0023"
    const val E_ROUTER_040024 = "/R04/R00/R0024"
    const val E_ROUTER_040025 = "/R04/R00/R0025"
    const val E_ROUTER_040026 = "/R04/R00/R0026"
    const val E_ROUTER_040027 = "/R04/R00/R0027"
    const val E_ROUTER_040028 = "/R04/R00/R0028"
    const val E_ROUTER_040029 = "/R04/R00/R0029"
    const val E_ROUTER_040030 = "/R04/R00/R0030"
    const val E_ROUTER_040031 = "/R04/R00/R0031"
    const val E_ROUTER_040032 = "/R04/R00/R0032"
    const val E_ROUTER_040033 = "/R04/R00/R0033"
    const val E_ROUTER_040034 = "/R04/R00/R0034"
    const val E_ROUTER_040035 = "/R04/R00/R0035"
    const val E_ROUTER_040036 = "/R04/R00/R0036"

    const val E_ROUTER_040037 = "/R04/R00/R0037"

    const val E_ROUTER_040038 = "/R04/R00/R0038"

    const val E_ROUTER_040039 = "/R04/R00/R0039"

    const val E_ROUTER_040040 = "/R04/R00/R0040"

    const val E_ROUTER_040041 = "/R04/R00/R0041"

    const val E_ROUTER_040042 = "/R04/R00/R0042"

    const val E_ROUTER_040043 = "/R04/R00/R0043"

    const val E_ROUTER_040044 = "/R04/R00/R0044"

    const val E_ROUTER_040045 = "/R04/R00/R0045"

    const val E_ROUTER_040046 = "/R04/R00/R0046"

    const val E_ROUTER_040047 = "/R04/R00/R0047"

    const val E_ROUTER_040048 = "/R04/R00/R0048"
    const val E_ROUTER_040049 = "/R04/R00/R0049"
    /**
     * There is no blank line here, but this starts the R01 sub-group of R04. 040100 maps to
     * "/R04/R01/R0000".
     */
    const val E_ROUTER_040100 = "/R04/R01/R0000"
    const val E_ROUTER_040101 = "/R04/R01/R0001"
    const val E_ROUTER_040102 = "/R04/R01/R0002"
    const val E_ROUTER_040103 = "/R04/R01/R0003"
    const val E_ROUTER_040104 = "/R04/R01/R0004"

    const val E_ROUTER_040105 = "/R04/R01/R0005"
    const val E_ROUTER_040106 = "/R04/R01/R0006"
    const val E_ROUTER_040107 = "/R04/R01/R0007"
    const val E_ROUTER_040108 = "/R04/R01/R0008"
    const val E_ROUTER_040109 = "/R04/R01/R0009"
    const val E_ROUTER_040110 = "/R04/R01/R0010"
    const val E_ROUTER_040111 = "/R04/R01/R0011"
    const val E_ROUTER_040112 = "/R04/R01/R0012"
    const val E_ROUTER_040113 = "/R04/R01/R0013"
    const val E_ROUTER_040114 = "/R04/R01/R0014"
    const val E_ROUTER_040115 = "/R04/R01/R0015"
    const val E_ROUTER_040116 = "/R04/R01/R0016"
    const val E_ROUTER_040117 = "/R04/R01/R0017"
    const val E_ROUTER_040118 = "/R04/R01/R0018"
    const val E_ROUTER_040119 = "/R04/R01/R0019"
    const val E_ROUTER_040120 = "/R04/R01/R0020"
    const val E_ROUTER_040121 = "/R04/R01/R0021"
    const val E_ROUTER_040122 = "/R04/R01/R0022"
    const val E_ROUTER_040123 = "/R04/R01/R0023"
    const val E_ROUTER_040124 = "/R04/R01/R0024"
    const val E_ROUTER_040125 = "/R04/R01/R0025"
    const val E_ROUTER_040126 = "/R04/R01/R0026"
    const val E_ROUTER_040127 = "/R04/R01/R0027"
    const val E_ROUTER_040128 = "/R04/R01/R0028"
    const val E_ROUTER_040129 = "/R04/R01/R0029"
    const val E_ROUTER_040130 = "/R04/R01/R0030"
    const val E_ROUTER_040131 = "/R04/R01/R0031"
    const val E_ROUTER_040132 = "/R04/R01/R0032"
    const val E_ROUTER_040133 = "/R04/R01/R0033"
    const val E_ROUTER_040134 = "/R04/R01/R0034"
    const val E_ROUTER_040135 = "/R04/R01/R0035"
    const val E_ROUTER_040136 = "/R04/R01/R0036"
    const val E_ROUTER_040137 = "/R04/R01/R0037"
    const val E_ROUTER_040138 = "/R04/R01/R0038"
    const val E_ROUTER_040139 = "/R04/R01/R0039"
    const val E_ROUTER_040140 = "/R04/R01/R0040"
    const val E_ROUTER_040141 = "/R04/R01/R0041"
    const val E_ROUTER_040142 = "/R04/R01/R0042"
    const val E_ROUTER_040143 = "/R04/R01/R0043"
    const val E_ROUTER_040144 = "/R04/R01/R0044"
    const val E_ROUTER_040145 = "/R04/R01/R0045"
    const val E_ROUTER_040146 = "/R04/R01/R0046"
    const val E_ROUTER_040147 = "/R04/R01/R0047"
    const val E_ROUTER_040148 = "/R04/R01/R0048"
    const val E_ROUTER_040149 = "/R04/R01/R0049"

    /**
     * The R05 group so far holds only R0000 and R0001 under R00. New R05 entries would follow the
     * same pairing, for example 050002 as "/R05/R00/R0002".
     */
    const val E_ROUTER_050000 = "/R05/R00/R0000"

    const val E_ROUTER_050001 = "/R05/R00/R0001"

}
