package com.torvadex.agro2.tool.enums

// Route path constants used with ARouter.
class ARouterName private constructor() {
    /**
     * Every entry is a const val in the companion object, so each path is inlined at compile time
     * wherever it is used. Changing a string means rebuilding every module that reads it, not just
     * this one. The private constructor keeps the holder from being created; only the companion
     * members are meant to be used.
     */
    companion object {

        /**执行机构group -- end**/

        /**执行机构 -- start**/
        const val E_ROUTER_220000 = "/R22/R00/R0000"
        /**
         * Naming rule for the whole table: the six digits after E_ROUTER_ split into pairs, and
         * the pairs map onto the path. For example, 22 01 45 gives "/R22/R01/R0045": the first
         * pair is the first segment, the second pair is the second segment, and the last pair is
         * zero-padded into a four-character final segment. A new constant should follow this rule
         * so the name alone tells which path it holds. Every path has at least two segments and
         * starts with "/". ARouter rejects paths that do not start with "/", and by default it
         * takes the first segment (here R22) as the route group.
         */
        const val E_ROUTER_220001 = "/R22/R00/R0001"
        const val E_ROUTER_220002 = "/R22/R00/R0002"
        const val E_ROUTER_220003 = "/R22/R00/R0003"
        const val E_ROUTER_220004 = "/R22/R00/R0004"
        const val E_ROUTER_220005 = "/R22/R00/R0005"
        const val E_ROUTER_220006 = "/R22/R00/R0006"
        const val E_ROUTER_220007 = "/R22/R00/R0007"
        const val E_ROUTER_220008 = "/R22/R00/R0008"
        const val E_ROUTER_220009 = "/R22/R00/R0009"
        const val E_ROUTER_220010 = "/R22/R00/R0010"
        const val E_ROUTER_220011 = "/R22/R00/R0011"
        const val E_ROUTER_220012 = "/R22/R00/R0012"
        const val E_ROUTER_220013 = "/R22/R00/R0013"
        const val E_ROUTER_220014 = "/R22/R00/R0014"
        const val E_ROUTER_220015 = "/R22/R00/R0015"
        const val E_ROUTER_220016 = "/R22/R00/R0016"
        const val E_ROUTER_220017 = "/R22/R00/R0017"
        const val E_ROUTER_220018 = "/R22/R00/R0018"
        const val E_ROUTER_220019 = "/R22/R00/R0019"
        const val E_ROUTER_220020 = "/R22/R00/R0020"
        const val E_ROUTER_220021 = "/R22/R00/R0021"
        const val E_ROUTER_220022 = "/R22/R00/R0022"
        const val E_ROUTER_220023 = "/R22/R00/R0023"
        const val E_ROUTER_220024 = "/R22/R00/R0024"
        const val E_ROUTER_220025 = "/R22/R00/R0025"
        const val E_ROUTER_220026 = "/R22/R00/R0026"
        const val E_ROUTER_220027 = "/R22/R00/R0027"
        const val E_ROUTER_220028 = "/R22/R00/R0028"
        const val E_ROUTER_220029 = "/R22/R00/R0029"
        const val E_ROUTER_220030 = "/R22/R00/R0030"
        const val E_ROUTER_220031 = "/R22/R00/R0031"
        const val E_ROUTER_220032 = "/R22/R00/R0032"
        const val E_ROUTER_220033 = "/R22/R00/R0033"
        const val E_ROUTER_220034 = "/R22/R00/R0034"
        const val E_ROUTER_220035 = "/R22/R00/R0035"
        const val E_ROUTER_220036 = "/R22/R00/R0036"
        const val E_ROUTER_220037 = "/R22/R00/R0037"
        const val E_ROUTER_220038 = "/R22/R00/R0038"
        const val E_ROUTER_220039 = "/R22/R00/R0039"
        const val E_ROUTER_220040 = "/R22/R00/R0040"
        const val E_ROUTER_220041 = "/R22/R00/R0041"
        const val E_ROUTER_220042 = "/R22/R00/R0042"
        const val E_ROUTER_220043 = "/R22/R00/R0043"
        const val E_ROUTER_220044 = "/R22/R00/R0044"
        const val E_ROUTER_220045 = "/R22/R00/R0045"
        const val E_ROUTER_220046 = "/R22/R00/R0046"
        const val E_ROUTER_220047 = "/R22/R00/R0047"
        const val E_ROUTER_220048 = "/R22/R00/R0048"
        const val E_ROUTER_220049 = "/R22/R00/R0049"

        /**
         * The R01 block under R22 reuses the same final segments R0000 to R0049 as the R00 block.
         * The full path stays unique only because the middle segment differs. Moving a constant
         * between blocks without changing that segment would give two constants the same path.
         */
        const val E_ROUTER_220100 = "/R22/R01/R0000"
        const val E_ROUTER_220101 = "/R22/R01/R0001"
        const val E_ROUTER_220102 = "/R22/R01/R0002"
        const val E_ROUTER_220103 = "/R22/R01/R0003"
        const val E_ROUTER_220104 = "/R22/R01/R0004"
        const val E_ROUTER_220105 = "/R22/R01/R0005"
        const val E_ROUTER_220106 = "/R22/R01/R0006"
        const val E_ROUTER_220107 = "/R22/R01/R0007"
        const val E_ROUTER_220108 = "/R22/R01/R0008"
        const val E_ROUTER_220109 = "/R22/R01/R0009"
        const val E_ROUTER_220110 = "/R22/R01/R0010"
        const val E_ROUTER_220111 = "/R22/R01/R0011"
        const val E_ROUTER_220112 = "/R22/R01/R0012"
        const val E_ROUTER_220113 = "/R22/R01/R0013"
        const val E_ROUTER_220114 = "/R22/R01/R0014"
        const val E_ROUTER_220115 = "/R22/R01/R0015"
        const val E_ROUTER_220116 = "/R22/R01/R0016"
        const val E_ROUTER_220117 = "/R22/R01/R0017"
        const val E_ROUTER_220118 = "/R22/R01/R0018"
        const val E_ROUTER_220119 = "/R22/R01/R0019"
        const val E_ROUTER_220120 = "/R22/R01/R0020"
        const val E_ROUTER_220121 = "/R22/R01/R0021"
        const val E_ROUTER_220122 = "/R22/R01/R0022"
        const val E_ROUTER_220123 = "/R22/R01/R0023"
        const val E_ROUTER_220124 = "/R22/R01/R0024"
        const val E_ROUTER_220125 = "/R22/R01/R0025"
        const val E_ROUTER_220126 = "/R22/R01/R0026"
        const val E_ROUTER_220127 = "/R22/R01/R0027"
        const val E_ROUTER_220128 = "/R22/R01/R0028"
        const val E_ROUTER_220129 = "/R22/R01/R0029"
        const val E_ROUTER_220130 = "/R22/R01/R0030"
        const val E_ROUTER_220131 = "/R22/R01/R0031"
        const val E_ROUTER_220132 = "/R22/R01/R0032"
        const val E_ROUTER_220133 = "/R22/R01/R0033"
        const val E_ROUTER_220134 = "/R22/R01/R0034"
        const val E_ROUTER_220135 = "/R22/R01/R0035"
        const val E_ROUTER_220136 = "/R22/R01/R0036"
        const val E_ROUTER_220137 = "/R22/R01/R0037"
        const val E_ROUTER_220138 = "/R22/R01/R0038"
        const val E_ROUTER_220139 = "/R22/R01/R0039"

        /**
         * This blank-line split sits in the middle of one block. R0040 to R0049 still carry the
         * R01 middle segment, so they belong to the same block as the lines above.
         */
        const val E_ROUTER_220140 = "/R22/R01/R0040"
        const val E_ROUTER_220141 = "/R22/R01/R0041"
        const val E_ROUTER_220142 = "/R22/R01/R0042"
        const val E_ROUTER_220143 = "/R22/R01/R0043"
        const val E_ROUTER_220144 = "/R22/R01/R0044"
        const val E_ROUTER_220145 = "/R22/R01/R0045"
        const val E_ROUTER_220146 = "/R22/R01/R0046"
        const val E_ROUTER_220147 = "/R22/R01/R0047"
        const val E_ROUTER_220148 = "/R22/R01/R0048"
        const val E_ROUTER_220149 = "/R22/R01/R0049"

        /**执行机构 -- end**/


        /**用户界面group -- start**/
        const val E_ROUTER_230000 = "/R23/R00/R0000"
        /**
         * The R23 group repeats the R22 layout exactly: two middle segments, R00 and R01, each
         * with final segments R0000 to R0049. Paths in different groups cannot clash because the
         * first segment differs. Two pages registered under the same full path would collide when
         * ARouter builds its route table.
         */
        const val E_ROUTER_230001 = "/R23/R00/R0001"
        const val E_ROUTER_230002 = "/R23/R00/R0002"
        const val E_ROUTER_230003 = "/R23/R00/R0003"
        const val E_ROUTER_230004 = "/R23/R00/R0004"
        const val E_ROUTER_230005 = "/R23/R00/R0005"
        const val E_ROUTER_230006 = "/R23/R00/R0006"
        const val E_ROUTER_230007 = "/R23/R00/R0007"
        const val E_ROUTER_230008 = "/R23/R00/R0008"
        const val E_ROUTER_230009 = "/R23/R00/R0009"
        const val E_ROUTER_230010 = "/R23/R00/R0010"
        const val E_ROUTER_230011 = "/R23/R00/R0011"
        const val E_ROUTER_230012 = "/R23/R00/R0012"
        const val E_ROUTER_230013 = "/R23/R00/R0013"
        const val E_ROUTER_230014 = "/R23/R00/R0014"
        const val E_ROUTER_230015 = "/R23/R00/R0015"
        const val E_ROUTER_230016 = "/R23/R00/R0016"
        const val E_ROUTER_230017 = "/R23/R00/R0017"
        const val E_ROUTER_230018 = "/R23/R00/R0018"
        const val E_ROUTER_230019 = "/R23/R00/R0019"
        const val E_ROUTER_230020 = "/R23/R00/R0020"
        const val E_ROUTER_230021 = "/R23/R00/R0021"
        const val E_ROUTER_230022 = "/R23/R00/R0022"
        const val E_ROUTER_230023 = "/R23/R00/R0023"
        const val E_ROUTER_230024 = "/R23/R00/R0024"
        const val E_ROUTER_230025 = "/R23/R00/R0025"
        const val E_ROUTER_230026 = "/R23/R00/R0026"
        const val E_ROUTER_230027 = "/R23/R00/R0027"
        const val E_ROUTER_230028 = "/R23/R00/R0028"
        const val E_ROUTER_230029 = "/R23/R00/R0029"
        const val E_ROUTER_230030 = "/R23/R00/R0030"
        const val E_ROUTER_230031 = "/R23/R00/R0031"
        const val E_ROUTER_230032 = "/R23/R00/R0032"
        const val E_ROUTER_230033 = "/R23/R00/R0033"
        const val E_ROUTER_230034 = "/R23/R00/R0034"
        const val E_ROUTER_230035 = "/R23/R00/R0035"
        const val E_ROUTER_230036 = "/R23/R00/R0036"
        const val E_ROUTER_230037 = "/R23/R00/R0037"
        const val E_ROUTER_230038 = "/R23/R00/R0038"
        const val E_ROUTER_230039 = "/R23/R00/R0039"

        /**
         * This is still the R00 block of R23, continued past the blank line. Its values run on
         * from R0039 without a gap.
         */
        const val E_ROUTER_230040 = "/R23/R00/R0040"
        const val E_ROUTER_230041 = "/R23/R00/R0041"
        const val E_ROUTER_230042 = "/R23/R00/R0042"
        const val E_ROUTER_230043 = "/R23/R00/R0043"
        const val E_ROUTER_230044 = "/R23/R00/R0044"
        const val E_ROUTER_230045 = "/R23/R00/R0045"
        const val E_ROUTER_230046 = "/R23/R00/R0046"
        const val E_ROUTER_230047 = "/R23/R00/R0047"
        const val E_ROUTER_230048 = "/R23/R00/R0048"
        const val E_ROUTER_230049 = "/R23/R00/R0049"

        /**
         * This is the R01 block of R23, 50 entries, R0000 to R0049. The numeric suffix of each
         * name tracks its path one-to-one: 2301nn maps to "/R23/R01/R00nn".
         */
        const val E_ROUTER_230100 = "/R23/R01/R0000"
        const val E_ROUTER_230101 = "/R23/R01/R0001"
        const val E_ROUTER_230102 = "/R23/R01/R0002"
        const val E_ROUTER_230103 = "/R23/R01/R0003"
        const val E_ROUTER_230104 = "/R23/R01/R0004"
        const val E_ROUTER_230105 = "/R23/R01/R0005"
        const val E_ROUTER_230106 = "/R23/R01/R0006"
        const val E_ROUTER_230107 = "/R23/R01/R0007"
        const val E_ROUTER_230108 = "/R23/R01/R0008"
        const val E_ROUTER_230109 = "/R23/R01/R0009"
        const val E_ROUTER_230110 = "/R23/R01/R0010"
        const val E_ROUTER_230111 = "/R23/R01/R0011"
        const val E_ROUTER_230112 = "/R23/R01/R0012"
        const val E_ROUTER_230113 = "/R23/R01/R0013"
        const val E_ROUTER_230114 = "/R23/R01/R0014"
        const val E_ROUTER_230115 = "/R23/R01/R0015"
        const val E_ROUTER_230116 = "/R23/R01/R0016"
        const val E_ROUTER_230117 = "/R23/R01/R0017"
        const val E_ROUTER_230118 = "/R23/R01/R0018"
        const val E_ROUTER_230119 = "/R23/R01/R0019"
        const val E_ROUTER_230120 = "/R23/R01/R0020"
        const val E_ROUTER_230121 = "/R23/R01/R0021"
        const val E_ROUTER_230122 = "/R23/R01/R0022"
        const val E_ROUTER_230123 = "/R23/R01/R0023"
        const val E_ROUTER_230124 = "/R23/R01/R0024"
        const val E_ROUTER_230125 = "/R23/R01/R0025"
        const val E_ROUTER_230126 = "/R23/R01/R0026"
        const val E_ROUTER_230127 = "/R23/R01/R0027"
        const val E_ROUTER_230128 = "/R23/R01/R0028"
        const val E_ROUTER_230129 = "/R23/R01/R0029"
        const val E_ROUTER_230130 = "/R23/R01/R0030"
        const val E_ROUTER_230131 = "/R23/R01/R0031"
        const val E_ROUTER_230132 = "/R23/R01/R0032"
        const val E_ROUTER_230133 = "/R23/R01/R0033"
        const val E_ROUTER_230134 = "/R23/R01/R0034"
        const val E_ROUTER_230135 = "/R23/R01/R0035"
        const val E_ROUTER_230136 = "/R23/R01/R0036"
        const val E_ROUTER_230137 = "/R23/R01/R0037"
        const val E_ROUTER_230138 = "/R23/R01/R0038"
        const val E_ROUTER_230139 = "/R23/R01/R0039"

        /**
         * Continuation of the R01 block of R23. The blank line only separates the entries
         * visually; the numbering is contiguous.
         */
        const val E_ROUTER_230140 = "/R23/R01/R0040"
        const val E_ROUTER_230141 = "/R23/R01/R0041"
        const val E_ROUTER_230142 = "/R23/R01/R0042"
        const val E_ROUTER_230143 = "/R23/R01/R0043"
        const val E_ROUTER_230144 = "/R23/R01/R0044"
        const val E_ROUTER_230145 = "/R23/R01/R0045"
        const val E_ROUTER_230146 = "/R23/R01/R0046"
        const val E_ROUTER_230147 = "/R23/R01/R0047"
        const val E_ROUTER_230148 = "/R23/R01/R0048"
        const val E_ROUTER_230149 = "/R23/R01/R0049"
        /**用户界面 -- end**/


        /**事务处理-start**/
        const val E_ROUTER_240000 = "/R24/R00/R0000"
        /**
         * The R24 group follows the same layout as R22 and R23. Because ARouter's default grouping
         * uses the first segment, every route here falls in group R24. A route meant for a
         * different group needs a different first segment.
         */
        const val E_ROUTER_240001 = "/R24/R00/R0001"
        const val E_ROUTER_240002 = "/R24/R00/R0002"
        const val E_ROUTER_240003 = "/R24/R00/R0003"
        const val E_ROUTER_240004 = "/R24/R00/R0004"
        const val E_ROUTER_240005 = "/R24/R00/R0005"
        const val E_ROUTER_240006 = "/R24/R00/R0006"
        const val E_ROUTER_240007 = "/R24/R00/R0007"
        const val E_ROUTER_240008 = "/R24/R00/R0008"
        const val E_ROUTER_240009 = "/R24/R00/R0009"
        const val E_ROUTER_240010 = "/R24/R00/R0010"
        const val E_ROUTER_240011 = "/R24/R00/R0011"
        const val E_ROUTER_240012 = "/R24/R00/R0012"
        const val E_ROUTER_240013 = "/R24/R00/R0013"
        const val E_ROUTER_240014 = "/R24/R00/R0014"
        const val E_ROUTER_240015 = "/R24/R00/R0015"
        const val E_ROUTER_240016 = "/R24/R00/R0016"
        const val E_ROUTER_240017 = "/R24/R00/R0017"
        const val E_ROUTER_240018 = "/R24/R00/R0018"
        const val E_ROUTER_240019 = "/R24/R00/R0019"
        const val E_ROUTER_240020 = "/R24/R00/R0020"
        const val E_ROUTER_240021 = "/R24/R00/R0021"
        const val E_ROUTER_240022 = "/R24/R00/R0022"
        const val E_ROUTER_240023 = "/R24/R00/R0023"
        const val E_ROUTER_240024 = "/R24/R00/R0024"
        const val E_ROUTER_240025 = "/R24/R00/R0025"
        const val E_ROUTER_240026 = "/R24/R00/R0026"
        const val E_ROUTER_240027 = "/R24/R00/R0027"
        const val E_ROUTER_240028 = "/R24/R00/R0028"
        const val E_ROUTER_240029 = "/R24/R00/R0029"
        const val E_ROUTER_240030 = "/R24/R00/R0030"
        const val E_ROUTER_240031 = "/R24/R00/R0031"
        const val E_ROUTER_240032 = "/R24/R00/R0032"
        const val E_ROUTER_240033 = "/R24/R00/R0033"
        const val E_ROUTER_240034 = "/R24/R00/R0034"
        const val E_ROUTER_240035 = "/R24/R00/R0035"
        const val E_ROUTER_240036 = "/R24/R00/R0036"
        const val E_ROUTER_240037 = "/R24/R00/R0037"
        const val E_ROUTER_240038 = "/R24/R00/R0038"
        const val E_ROUTER_240039 = "/R24/R00/R0039"

        /**
         * Continuation of the R00 block of R24, R0040 to R0049.
         */
        const val E_ROUTER_240040 = "/R24/R00/R0040"
        const val E_ROUTER_240041 = "/R24/R00/R0041"
        const val E_ROUTER_240042 = "/R24/R00/R0042"
        const val E_ROUTER_240043 = "/R24/R00/R0043"
        const val E_ROUTER_240044 = "/R24/R00/R0044"
        const val E_ROUTER_240045 = "/R24/R00/R0045"
        const val E_ROUTER_240046 = "/R24/R00/R0046"
        const val E_ROUTER_240047 = "/R24/R00/R0047"
        const val E_ROUTER_240048 = "/R24/R00/R0048"
        const val E_ROUTER_240049 = "/R24/R00/R0049"

        /**
         * This is the R01 block of R24. As in the other groups, its final segments restart at
         * R0000, so uniqueness again depends on the middle segment.
         */
        const val E_ROUTER_240100 = "/R24/R01/R0000"
        const val E_ROUTER_240101 = "/R24/R01/R0001"
        const val E_ROUTER_240102 = "/R24/R01/R0002"
        const val E_ROUTER_240103 = "/R24/R01/R0003"
        const val E_ROUTER_240104 = "/R24/R01/R0004"
        const val E_ROUTER_240105 = "/R24/R01/R0005"
        const val E_ROUTER_240106 = "/R24/R01/R0006"
        const val E_ROUTER_240107 = "/R24/R01/R0007"
        const val E_ROUTER_240108 = "/R24/R01/R0008"
        const val E_ROUTER_240109 = "/R24/R01/R0009"
        const val E_ROUTER_240110 = "/R24/R01/R0010"
        const val E_ROUTER_240111 = "/R24/R01/R0011"
        const val E_ROUTER_240112 = "/R24/R01/R0012"
        const val E_ROUTER_240113 = "/R24/R01/R0013"
        const val E_ROUTER_240114 = "/R24/R01/R0014"
        const val E_ROUTER_240115 = "/R24/R01/R0015"
        const val E_ROUTER_240116 = "/R24/R01/R0016"
        const val E_ROUTER_240117 = "/R24/R01/R0017"
        const val E_ROUTER_240118 = "/R24/R01/R0018"
        const val E_ROUTER_240119 = "/R24/R01/R0019"
        const val E_ROUTER_240120 = "/R24/R01/R0020"
        const val E_ROUTER_240121 = "/R24/R01/R0021"
        const val E_ROUTER_240122 = "/R24/R01/R0022"
        const val E_ROUTER_240123 = "/R24/R01/R0023"
        const val E_ROUTER_240124 = "/R24/R01/R0024"
        const val E_ROUTER_240125 = "/R24/R01/R0025"
        const val E_ROUTER_240126 = "/R24/R01/R0026"
        const val E_ROUTER_240127 = "/R24/R01/R0027"
        const val E_ROUTER_240128 = "/R24/R01/R0028"
        const val E_ROUTER_240129 = "/R24/R01/R0029"
        const val E_ROUTER_240130 = "/R24/R01/R0030"
        const val E_ROUTER_240131 = "/R24/R01/R0031"
        const val E_ROUTER_240132 = "/R24/R01/R0032"
        const val E_ROUTER_240133 = "/R24/R01/R0033"
        const val E_ROUTER_240134 = "/R24/R01/R0034"
        const val E_ROUTER_240135 = "/R24/R01/R0035"
        const val E_ROUTER_240136 = "/R24/R01/R0036"
        const val E_ROUTER_240137 = "/R24/R01/R0037"
        const val E_ROUTER_240138 = "/R24/R01/R0038"
        const val E_ROUTER_240139 = "/R24/R01/R0039"

        /**
         * Final run of the R24 R01 block, R0040 to R0049. The constant after the end marker does
         * not follow the six-digit rule: its path segments are letters, not group digits, so it
         * cannot clash with any numbered entry.
         */
        const val E_ROUTER_240140 = "/R24/R01/R0040"
        const val E_ROUTER_240141 = "/R24/R01/R0041"
        const val E_ROUTER_240142 = "/R24/R01/R0042"
        const val E_ROUTER_240143 = "/R24/R01/R0043"
        const val E_ROUTER_240144 = "/R24/R01/R0044"
        const val E_ROUTER_240145 = "/R24/R01/R0045"
        const val E_ROUTER_240146 = "/R24/R01/R0046"
        const val E_ROUTER_240147 = "/R24/R01/R0047"
        const val E_ROUTER_240148 = "/R24/R01/R0048"
        const val E_ROUTER_240149 = "/R24/R01/R0049"

        /**事务处理-end**/
        const val E_ROUTER_MAIN = "/RFF/RFF/RFFFF"
    }
}
