/*
 * Defines planting-user roles by integer code and turns a code into role text.
 */
package com.torvadex.agro2.model.back.enums

enum class EPlantUserRole(val type: Int) {


    Role_Admin(0),

    Role_Manager(1),

    Role_Usage(9),

    Role_Test(-1);


    companion object {

        /**
         * Each of the four codes, including -1, has its own text, and the codes in the gap from 2
         * through 8 get the fallback.
         */
        fun getRoleDes(type: Int): String {

            return if (type == Role_Admin.type)
                "基地管理者"

            else if (type == Role_Manager.type)
                "生产管理者"

            else if (type == Role_Usage.type)
                "生产者"

            else if (type == Role_Test.type)
                "测试账号"

            else
                "未知类型"

        }
    }


}
