package com.torvadex.agro2.tool.enums

/**
 * Holds every route path as a compile-time string constant, so a path can be used anywhere a
 * constant is required. Each path has three segments: module prefix, group, page. The constant
 * name carries the same numbers. For E_ROUTER_010123 the module is 01, the group is 01 and the
 * page is 23, which gives "/R01/R01/R0023".
 */
object ARouterName {

    //0. Top module
    //R00: entry module
    private const val E_ROUTER_A00 = "/R00"
    //R01: mine module
    private const val E_ROUTER_A01 = "/R01"
    //R02: operation console module
    private const val E_ROUTER_A02 = "/R02"


    /**
     * Block for module R00, group R00. The last two digits of the name are the page number padded
     * to four digits. So E_ROUTER_000015 resolves to "/R00/R00/R0015".
     */
    const val E_ROUTER_000000 = "$E_ROUTER_A00/R00/R0000"//全局引导页
    const val E_ROUTER_000001 = "$E_ROUTER_A00/R00/R0001"//隐私政策页
    const val E_ROUTER_000002 = "$E_ROUTER_A00/R00/R0002"//App升级页
    const val E_ROUTER_000003 = "$E_ROUTER_A00/R00/R0003"//登录页
    const val E_ROUTER_000004 = "$E_ROUTER_A00/R00/R0004"//手机验证找回密码页
    const val E_ROUTER_000005 = "$E_ROUTER_A00/R00/R0005"//密码重置页
    const val E_ROUTER_000006 = "$E_ROUTER_A00/R00/R0006"//选择空间页
    const val E_ROUTER_000007 = "$E_ROUTER_A00/R00/R0007"//项目概述页
    const val E_ROUTER_000008 = "$E_ROUTER_A00/R00/R0008"//设备列表页
    const val E_ROUTER_000009 = "$E_ROUTER_A00/R00/R0009"//设备详情页
    const val E_ROUTER_000010 = "$E_ROUTER_A00/R00/R0010"//报警设置编辑页
    const val E_ROUTER_000011 = "$E_ROUTER_A00/R00/R0011"//意见反馈页
    const val E_ROUTER_000012 = "$E_ROUTER_A00/R00/R0012"//报警通知列表页
    const val E_ROUTER_000013 = "$E_ROUTER_A00/R00/R0013"//报警通知设备类型选择页
    const val E_ROUTER_000014 = "$E_ROUTER_A00/R00/R0014"//设备同类型选择页
    const val E_ROUTER_000015 = "$E_ROUTER_A00/R00/R0015"//设备同类型多选页
    const val E_ROUTER_000016 = "$E_ROUTER_A00/R00/R0016"//单个设备通知列表页
    const val E_ROUTER_000017 = "$E_ROUTER_A00/R00/R0017"//单个记录通知页
    const val E_ROUTER_000018 = "$E_ROUTER_A00/R00/R0018"//收益目标柱状图数据明细页
    const val E_ROUTER_000019 = "$E_ROUTER_A00/R00/R0019"//生产状况明细页
    const val E_ROUTER_000020 = "$E_ROUTER_A00/R00/R0020"//更换头像页
    const val E_ROUTER_000021 = "$E_ROUTER_A00/R00/R0021"//更换昵称页
    const val E_ROUTER_000022 = "$E_ROUTER_A00/R00/R0022"//账号安全设置页
    const val E_ROUTER_000023 = "$E_ROUTER_A00/R00/R0023"//设置凭证的手机验证页
    const val E_ROUTER_000024 = "$E_ROUTER_A00/R00/R0024"//设置凭证的密码填写页
    const val E_ROUTER_000025 = "$E_ROUTER_A00/R00/R0025"//设置凭证的手机验证成功页
    const val E_ROUTER_000026 = "$E_ROUTER_A00/R00/R0026"//更换手机号的原手机号验证页
    const val E_ROUTER_000027 = "$E_ROUTER_A00/R00/R0027"//更换手机号的新手机号设置页
    const val E_ROUTER_000028 = "$E_ROUTER_A00/R00/R0028"//个人信息展示页
    const val E_ROUTER_000029 = "$E_ROUTER_A00/R00/R0029"//个人信息设置页
    const val E_ROUTER_000030 = "$E_ROUTER_A00/R00/R0030"//情报图表页
    const val E_ROUTER_000031 = "$E_ROUTER_A00/R00/R0031"//光谱学习
    const val E_ROUTER_000032 = "$E_ROUTER_A00/R00/R0032"//设备控制选择页
    const val E_ROUTER_000033 = "$E_ROUTER_A00/R00/R0033"//工作流程选择页
    const val E_ROUTER_000034 = "$E_ROUTER_A00/R00/R0034"//授权机器人加入页
    const val E_ROUTER_000035 = "$E_ROUTER_A00/R00/R0035"//机器人分组页
    const val E_ROUTER_000036 = "$E_ROUTER_A00/R00/R0036"//分组设备查看页
    const val E_ROUTER_000037 = "$E_ROUTER_A00/R00/R0037"//设备参数设置记录页
    const val E_ROUTER_000038 = "$E_ROUTER_A00/R00/R0038"//设备授权公众号页
    const val E_ROUTER_000039 = "$E_ROUTER_A00/R00/R0039"//设备移动页
    const val E_ROUTER_000040 = "$E_ROUTER_A00/R00/R0040"//指令维护页
    const val E_ROUTER_000041 = "$E_ROUTER_A00/R00/R0041"//数据维护页
    const val E_ROUTER_000042 = "$E_ROUTER_A00/R00/R0042"//视频维护页
    const val E_ROUTER_000043 = "$E_ROUTER_A00/R00/R0043"//设备数据详情页
    /**
     * Entries from here to R0049 have no page note but still reserve a distinct path. Renumbering
     * or removing one changes the string that any caller or target registered under it resolves
     * to.
     */
    const val E_ROUTER_000044 = "$E_ROUTER_A00/R00/R0044"
    const val E_ROUTER_000045 = "$E_ROUTER_A00/R00/R0045"
    const val E_ROUTER_000046 = "$E_ROUTER_A00/R00/R0046"
    const val E_ROUTER_000047 = "$E_ROUTER_A00/R00/R0047"
    const val E_ROUTER_000048 = "$E_ROUTER_A00/R00/R0048"
    const val E_ROUTER_000049 = "$E_ROUTER_A00/R00/R0049"


    /**
     * Group R01 restarts page numbering at R0000. The name's third-from-last digit selects the
     * group, so E_ROUTER_000100 maps to R01/R0000, not R0100.
     */
    const val E_ROUTER_000100 = "$E_ROUTER_A00/R01/R0000"// 个人账号页面
    const val E_ROUTER_000101 = "$E_ROUTER_A00/R01/R0001"//头像设置弹窗页
    const val E_ROUTER_000102 = "$E_ROUTER_A00/R01/R0002"//设置列表
    const val E_ROUTER_000103 = "$E_ROUTER_A00/R01/R0003"//设置相关子页
    const val E_ROUTER_000104 = "$E_ROUTER_A00/R01/R0004"
    const val E_ROUTER_000105 = "$E_ROUTER_A00/R01/R0005"
    const val E_ROUTER_000106 = "$E_ROUTER_A00/R01/R0006"
    const val E_ROUTER_000107 = "$E_ROUTER_A00/R01/R0007"
    const val E_ROUTER_000108 = "$E_ROUTER_A00/R01/R0008"
    const val E_ROUTER_000109 = "$E_ROUTER_A00/R01/R0009"
    const val E_ROUTER_000110 = "$E_ROUTER_A00/R01/R0010"
    const val E_ROUTER_000111 = "$E_ROUTER_A00/R01/R0011"
    const val E_ROUTER_000112 = "$E_ROUTER_A00/R01/R0012"
    const val E_ROUTER_000113 = "$E_ROUTER_A00/R01/R0013"
    const val E_ROUTER_000114 = "$E_ROUTER_A00/R01/R0014"
    const val E_ROUTER_000115 = "$E_ROUTER_A00/R01/R0015"
    const val E_ROUTER_000116 = "$E_ROUTER_A00/R01/R0016"
    const val E_ROUTER_000117 = "$E_ROUTER_A00/R01/R0017"
    const val E_ROUTER_000118 = "$E_ROUTER_A00/R01/R0018"
    const val E_ROUTER_000119 = "$E_ROUTER_A00/R01/R0019"
    const val E_ROUTER_000120 = "$E_ROUTER_A00/R01/R0020"
    const val E_ROUTER_000121 = "$E_ROUTER_A00/R01/R0021"
    const val E_ROUTER_000122 = "$E_ROUTER_A00/R01/R0022"
    const val E_ROUTER_000123 = "$E_ROUTER_A00/R01/R0023"
    const val E_ROUTER_000124 = "$E_ROUTER_A00/R01/R0024"
    const val E_ROUTER_000125 = "$E_ROUTER_A00/R01/R0025"
    const val E_ROUTER_000126 = "$E_ROUTER_A00/R01/R0026"
    const val E_ROUTER_000127 = "$E_ROUTER_A00/R01/R0027"
    const val E_ROUTER_000128 = "$E_ROUTER_A00/R01/R0028"
    const val E_ROUTER_000129 = "$E_ROUTER_A00/R01/R0029"
    const val E_ROUTER_000130 = "$E_ROUTER_A00/R01/R0030"
    const val E_ROUTER_000131 = "$E_ROUTER_A00/R01/R0031"
    const val E_ROUTER_000132 = "$E_ROUTER_A00/R01/R0032"
    const val E_ROUTER_000133 = "$E_ROUTER_A00/R01/R0033"
    const val E_ROUTER_000134 = "$E_ROUTER_A00/R01/R0034"
    const val E_ROUTER_000135 = "$E_ROUTER_A00/R01/R0035"
    const val E_ROUTER_000136 = "$E_ROUTER_A00/R01/R0036"
    const val E_ROUTER_000137 = "$E_ROUTER_A00/R01/R0037"
    const val E_ROUTER_000138 = "$E_ROUTER_A00/R01/R0038"
    const val E_ROUTER_000139 = "$E_ROUTER_A00/R01/R0039"
    const val E_ROUTER_000140 = "$E_ROUTER_A00/R01/R0040"
    const val E_ROUTER_000141 = "$E_ROUTER_A00/R01/R0041"
    const val E_ROUTER_000142 = "$E_ROUTER_A00/R01/R0042"
    const val E_ROUTER_000143 = "$E_ROUTER_A00/R01/R0043"
    const val E_ROUTER_000144 = "$E_ROUTER_A00/R01/R0044"
    const val E_ROUTER_000145 = "$E_ROUTER_A00/R01/R0045"
    const val E_ROUTER_000146 = "$E_ROUTER_A00/R01/R0046"
    const val E_ROUTER_000147 = "$E_ROUTER_A00/R01/R0047"
    const val E_ROUTER_000148 = "$E_ROUTER_A00/R01/R0048"
    const val E_ROUTER_000149 = "$E_ROUTER_A00/R01/R0049"

    // 1 - Mine module
    const val E_ROUTER_010000 = "$E_ROUTER_A01/R00/R0000"//全局引导页
    /**
     * These notes repeat the R00 block word for word, but the paths differ because the prefix here
     * is "/R01". Each constant is a separate route from its counterpart in the entry module.
     */
    const val E_ROUTER_010001 = "$E_ROUTER_A01/R00/R0001"//隐私政策页
    const val E_ROUTER_010002 = "$E_ROUTER_A01/R00/R0002"//App升级页
    const val E_ROUTER_010003 = "$E_ROUTER_A01/R00/R0003"//登录页
    const val E_ROUTER_010004 = "$E_ROUTER_A01/R00/R0004"//手机验证找回密码页
    const val E_ROUTER_010005 = "$E_ROUTER_A01/R00/R0005"//密码重置页
    const val E_ROUTER_010006 = "$E_ROUTER_A01/R00/R0006"//选择空间页
    const val E_ROUTER_010007 = "$E_ROUTER_A01/R00/R0007"//项目概述页
    const val E_ROUTER_010008 = "$E_ROUTER_A01/R00/R0008"//设备列表页
    const val E_ROUTER_010009 = "$E_ROUTER_A01/R00/R0009"//设备详情页
    const val E_ROUTER_010010 = "$E_ROUTER_A01/R00/R0010"//报警设置编辑页
    const val E_ROUTER_010011 = "$E_ROUTER_A01/R00/R0011"//意见反馈页
    const val E_ROUTER_010012 = "$E_ROUTER_A01/R00/R0012"//报警通知列表页
    const val E_ROUTER_010013 = "$E_ROUTER_A01/R00/R0013"//报警通知设备类型选择页
    const val E_ROUTER_010014 = "$E_ROUTER_A01/R00/R0014"//设备同类型选择页
    const val E_ROUTER_010015 = "$E_ROUTER_A01/R00/R0015"//设备同类型多选页
    const val E_ROUTER_010016 = "$E_ROUTER_A01/R00/R0016"//单个设备通知列表页
    const val E_ROUTER_010017 = "$E_ROUTER_A01/R00/R0017"//单个记录通知页
    const val E_ROUTER_010018 = "$E_ROUTER_A01/R00/R0018"//收益目标柱状图数据明细页
    const val E_ROUTER_010019 = "$E_ROUTER_A01/R00/R0019"//生产状况明细页
    const val E_ROUTER_010020 = "$E_ROUTER_A01/R00/R0020"//更换头像页
    const val E_ROUTER_010021 = "$E_ROUTER_A01/R00/R0021"//更换昵称页
    const val E_ROUTER_010022 = "$E_ROUTER_A01/R00/R0022"//账号安全设置页
    const val E_ROUTER_010023 = "$E_ROUTER_A01/R00/R0023"//设置凭证的手机验证页
    const val E_ROUTER_010024 = "$E_ROUTER_A01/R00/R0024"//设置凭证的密码填写页
    const val E_ROUTER_010025 = "$E_ROUTER_A01/R00/R0025"//设置凭证的手机验证成功页
    const val E_ROUTER_010026 = "$E_ROUTER_A01/R00/R0026"//更换手机号的原手机号验证页
    const val E_ROUTER_010027 = "$E_ROUTER_A01/R00/R0027"//更换手机号的新手机号设置页
    const val E_ROUTER_010028 = "$E_ROUTER_A01/R00/R0028"//个人信息展示页
    const val E_ROUTER_010029 = "$E_ROUTER_A01/R00/R0029"//个人信息设置页
    const val E_ROUTER_010030 = "$E_ROUTER_A01/R00/R0030"//情报图表页
    const val E_ROUTER_010031 = "$E_ROUTER_A01/R00/R0031"//光谱学习
    const val E_ROUTER_010032 = "$E_ROUTER_A01/R00/R0032"//设备控制选择页
    const val E_ROUTER_010033 = "$E_ROUTER_A01/R00/R0033"//工作流程选择页
    const val E_ROUTER_010034 = "$E_ROUTER_A01/R00/R0034"//授权机器人加入页
    const val E_ROUTER_010035 = "$E_ROUTER_A01/R00/R0035"//机器人分组页
    const val E_ROUTER_010036 = "$E_ROUTER_A01/R00/R0036"//分组设备查看页
    const val E_ROUTER_010037 = "$E_ROUTER_A01/R00/R0037"//设备参数设置记录页
    const val E_ROUTER_010038 = "$E_ROUTER_A01/R00/R0038"//设备授权公众号页
    const val E_ROUTER_010039 = "$E_ROUTER_A01/R00/R0039"//设备移动页
    const val E_ROUTER_010040 = "$E_ROUTER_A01/R00/R0040"//指令维护页
    const val E_ROUTER_010041 = "$E_ROUTER_A01/R00/R0041"//数据维护页
    const val E_ROUTER_010042 = "$E_ROUTER_A01/R00/R0042"//视频维护页
    const val E_ROUTER_010043 = "$E_ROUTER_A01/R00/R0043"//设备数据详情页
    const val E_ROUTER_010044 = "$E_ROUTER_A01/R00/R0044"
    const val E_ROUTER_010045 = "$E_ROUTER_A01/R00/R0045"
    const val E_ROUTER_010046 = "$E_ROUTER_A01/R00/R0046"
    const val E_ROUTER_010047 = "$E_ROUTER_A01/R00/R0047"
    const val E_ROUTER_010048 = "$E_ROUTER_A01/R00/R0048"
    const val E_ROUTER_010049 = "$E_ROUTER_A01/R00/R0049"


    /**
     * Same group and page layout as the entry module's R01 block, under the "/R01" module prefix.
     * For example, E_ROUTER_010103 resolves to "/R01/R01/R0003".
     */
    const val E_ROUTER_010100 = "$E_ROUTER_A01/R01/R0000"// 个人账号页面
    const val E_ROUTER_010101 = "$E_ROUTER_A01/R01/R0001"//头像设置弹窗页
    const val E_ROUTER_010102 = "$E_ROUTER_A01/R01/R0002"//设置列表
    const val E_ROUTER_010103 = "$E_ROUTER_A01/R01/R0003"//设置相关子页
    const val E_ROUTER_010104 = "$E_ROUTER_A01/R01/R0004"
    const val E_ROUTER_010105 = "$E_ROUTER_A01/R01/R0005"
    const val E_ROUTER_010106 = "$E_ROUTER_A01/R01/R0006"
    const val E_ROUTER_010107 = "$E_ROUTER_A01/R01/R0007"
    const val E_ROUTER_010108 = "$E_ROUTER_A01/R01/R0008"
    const val E_ROUTER_010109 = "$E_ROUTER_A01/R01/R0009"
    const val E_ROUTER_010110 = "$E_ROUTER_A01/R01/R0010"
    const val E_ROUTER_010111 = "$E_ROUTER_A01/R01/R0011"
    const val E_ROUTER_010112 = "$E_ROUTER_A01/R01/R0012"
    const val E_ROUTER_010113 = "$E_ROUTER_A01/R01/R0013"
    const val E_ROUTER_010114 = "$E_ROUTER_A01/R01/R0014"
    const val E_ROUTER_010115 = "$E_ROUTER_A01/R01/R0015"
    const val E_ROUTER_010116 = "$E_ROUTER_A01/R01/R0016"
    const val E_ROUTER_010117 = "$E_ROUTER_A01/R01/R0017"
    const val E_ROUTER_010118 = "$E_ROUTER_A01/R01/R0018"
    const val E_ROUTER_010119 = "$E_ROUTER_A01/R01/R0019"
    const val E_ROUTER_010120 = "$E_ROUTER_A01/R01/R0020"
    const val E_ROUTER_010121 = "$E_ROUTER_A01/R01/R0021"
    const val E_ROUTER_010122 = "$E_ROUTER_A01/R01/R0022"
    const val E_ROUTER_010123 = "$E_ROUTER_A01/R01/R0023"
    const val E_ROUTER_010124 = "$E_ROUTER_A01/R01/R0024"
    const val E_ROUTER_010125 = "$E_ROUTER_A01/R01/R0025"
    const val E_ROUTER_010126 = "$E_ROUTER_A01/R01/R0026"
    const val E_ROUTER_010127 = "$E_ROUTER_A01/R01/R0027"
    const val E_ROUTER_010128 = "$E_ROUTER_A01/R01/R0028"
    const val E_ROUTER_010129 = "$E_ROUTER_A01/R01/R0029"
    const val E_ROUTER_010130 = "$E_ROUTER_A01/R01/R0030"
    const val E_ROUTER_010131 = "$E_ROUTER_A01/R01/R0031"
    const val E_ROUTER_010132 = "$E_ROUTER_A01/R01/R0032"
    const val E_ROUTER_010133 = "$E_ROUTER_A01/R01/R0033"
    const val E_ROUTER_010134 = "$E_ROUTER_A01/R01/R0034"
    const val E_ROUTER_010135 = "$E_ROUTER_A01/R01/R0035"
    const val E_ROUTER_010136 = "$E_ROUTER_A01/R01/R0036"
    const val E_ROUTER_010137 = "$E_ROUTER_A01/R01/R0037"
    const val E_ROUTER_010138 = "$E_ROUTER_A01/R01/R0038"
    const val E_ROUTER_010139 = "$E_ROUTER_A01/R01/R0039"
    const val E_ROUTER_010140 = "$E_ROUTER_A01/R01/R0040"
    const val E_ROUTER_010141 = "$E_ROUTER_A01/R01/R0041"
    const val E_ROUTER_010142 = "$E_ROUTER_A01/R01/R0042"
    const val E_ROUTER_010143 = "$E_ROUTER_A01/R01/R0043"
    const val E_ROUTER_010144 = "$E_ROUTER_A01/R01/R0044"
    const val E_ROUTER_010145 = "$E_ROUTER_A01/R01/R0045"
    const val E_ROUTER_010146 = "$E_ROUTER_A01/R01/R0046"
    const val E_ROUTER_010147 = "$E_ROUTER_A01/R01/R0047"
    const val E_ROUTER_010148 = "$E_ROUTER_A01/R01/R0048"
    const val E_ROUTER_010149 = "$E_ROUTER_A01/R01/R0049"

    // 2 - Operation console module
    const val E_ROUTER_020000 = "$E_ROUTER_A02/R00/R0000"//设备控制首页
    /**
     * Operation console pages use the "/R02" prefix with group R00. The page notes here do not
     * mirror the other modules, so numbers here do not correspond to the same screens elsewhere.
     */
    const val E_ROUTER_020001 = "$E_ROUTER_A02/R00/R0001"//蓄水池设备控制首页
    const val E_ROUTER_020002 = "$E_ROUTER_A02/R00/R0002"//蓄水池设备控制空间列表页
    const val E_ROUTER_020003 = "$E_ROUTER_A02/R00/R0003"//蓄水池设备控制空间详情页
    const val E_ROUTER_020004 = "$E_ROUTER_A02/R00/R0004"//水肥机设备控制页面
    const val E_ROUTER_020005 = "$E_ROUTER_A02/R00/R0005"//EC_PH设备控制页面
    const val E_ROUTER_020006 = "$E_ROUTER_A02/R00/R0006"//水肥机浓度配比设置页
    const val E_ROUTER_020007 = "$E_ROUTER_A02/R00/R0007"//EC_PH设备空间列表页
    const val E_ROUTER_020008 = "$E_ROUTER_A02/R00/R0008"//EC_PH设备灌区列表页
    const val E_ROUTER_020009 = "$E_ROUTER_A02/R00/R0009"//农鹏设备控制页
    const val E_ROUTER_020010 = "$E_ROUTER_A02/R00/R0010"//河北水肥设备控制页
    const val E_ROUTER_020011 = "$E_ROUTER_A02/R00/R0011"//水肥机3D显示页
    const val E_ROUTER_020012 = "$E_ROUTER_A02/R00/R0012"//水肥机2D显示页
    const val E_ROUTER_020013 = "$E_ROUTER_A02/R00/R0013"//田间设备控制页
    const val E_ROUTER_020014 = "$E_ROUTER_A02/R00/R0014"//田间设备控制空间列表页
    const val E_ROUTER_020015 = "$E_ROUTER_A02/R00/R0015"//田间设备控制空间详情页
    const val E_ROUTER_020016 = "$E_ROUTER_A02/R00/R0016"//农机设备控制视频画面显示页
    const val E_ROUTER_020017 = "$E_ROUTER_A02/R00/R0017"//田间单项设备控制页
    const val E_ROUTER_020018 = "$E_ROUTER_A02/R00/R0018"//温室设备控制页
    const val E_ROUTER_020019 = "$E_ROUTER_A02/R00/R0019"//环境调控首页
    const val E_ROUTER_020020 = "$E_ROUTER_A02/R00/R0020"//环境调控手动控制页
    const val E_ROUTER_020021 = "$E_ROUTER_A02/R00/R0021"//污水排放首页
    const val E_ROUTER_020022 = "$E_ROUTER_A02/R00/R0022"//污水排放空间列表页
    const val E_ROUTER_020023 = "$E_ROUTER_A02/R00/R0023"//污水排放空间详情页
    const val E_ROUTER_020024 = "$E_ROUTER_A02/R00/R0024"//病虫害防治首页
    const val E_ROUTER_020025 = "$E_ROUTER_A02/R00/R0025"//定时灌溉选择页
    const val E_ROUTER_020026 = "$E_ROUTER_A02/R00/R0026"//阶段灌溉选择页
    const val E_ROUTER_020027 = "$E_ROUTER_A02/R00/R0027"//水肥机定时灌溉页
    const val E_ROUTER_020028 = "$E_ROUTER_A02/R00/R0028"//水肥机阶段灌溉页
    const val E_ROUTER_020029 = "$E_ROUTER_A02/R00/R0029"//EC_PH定时灌溉页
    const val E_ROUTER_020030 = "$E_ROUTER_A02/R00/R0030"//阶段灌溉核心页
    /**
     * This note matches the one on E_ROUTER_020045. The two constants are still different paths
     * (R0031 and R0045), so the one chosen decides which target is reached.
     */
    const val E_ROUTER_020031 = "$E_ROUTER_A02/R00/R0031"//定时灌溉核心页
    const val E_ROUTER_020032 = "$E_ROUTER_A02/R00/R0032"//灌区选择页
    const val E_ROUTER_020033 = "$E_ROUTER_A02/R00/R0033"//定时灌溉编辑页
    const val E_ROUTER_020034 = "$E_ROUTER_A02/R00/R0034"//定时灌溉运行页
    const val E_ROUTER_020035 = "$E_ROUTER_A02/R00/R0035"//定时灌溉明细页
    const val E_ROUTER_020036 = "$E_ROUTER_A02/R00/R0036"//阶段灌溉运行页
    const val E_ROUTER_020037 = "$E_ROUTER_A02/R00/R0037"//阶段灌溉明细页
    const val E_ROUTER_020038 = "$E_ROUTER_A02/R00/R0038"//阶段灌溉阶段编辑页
    const val E_ROUTER_020039 = "$E_ROUTER_A02/R00/R0039"//流程调度首页
    const val E_ROUTER_020040 = "$E_ROUTER_A02/R00/R0040"//环境标准首页
    const val E_ROUTER_020041 = "$E_ROUTER_A02/R00/R0041"//指令设置空间选择页
    const val E_ROUTER_020042 = "$E_ROUTER_A02/R00/R0042"//指令设置灌区选择页
    const val E_ROUTER_020043 = "$E_ROUTER_A02/R00/R0043"//指令设置记录页
    const val E_ROUTER_020044 = "$E_ROUTER_A02/R00/R0044"//指令设置记录详情页
    /**
     * Shares its note with E_ROUTER_020031 but resolves to "/R02/R00/R0045". Keep the two apart
     * when routing.
     */
    const val E_ROUTER_020045 = "$E_ROUTER_A02/R00/R0045"//定时灌溉核心页
    const val E_ROUTER_020046 = "$E_ROUTER_A02/R00/R0046"//病虫害防治空间列表页
    const val E_ROUTER_020047 = "$E_ROUTER_A02/R00/R0047"//病虫害防治空间详情页
    const val E_ROUTER_020048 = "$E_ROUTER_A02/R00/R0048"//水位设置列表页
    /**
     * Group R00 of this module is full through R0049. The next constant starts group R01,
     * following the numbering seen in the other modules.
     */
    const val E_ROUTER_020049 = "$E_ROUTER_A02/R00/R0049"//水位设置详情页

    //灌区选择、灌区配置页、病虫害、污水
    const val E_ROUTER_020100 = "$E_ROUTER_A02/R01/R0000"//任务调度首页
}
