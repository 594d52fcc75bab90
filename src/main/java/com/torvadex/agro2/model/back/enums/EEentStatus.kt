/*
 * Lists registration and review states by integer code, with two overloads that turn a state or
 * its code into display text.
 */
package com.torvadex.agro2.model.back.enums

enum class EEentStatus(val status: Int) {

    Register(0),

    Upload(1),

    UnCheck(2),

    Check(3),

    No_Pass(9),

    UnRegister(-1);


    companion object {


        /**
         * Unwraps the entry to its code and runs the same comparison chain as the Int overload, so
         * both chains must be edited together.
         */
        fun getStatueDes(statue: EEentStatus): String {
            val statue = statue.status
            // UnRegister has no branch, so it and any unknown code, such as 5, get the fallback
            // text; 9 gives the No_Pass text.
            return if (statue == Register.status)
                "未上传"

            else if (statue == Upload.status)
                "已上传 "

            else if (statue == UnCheck.status)
                "未审核 "

            else if (statue == Check.status)
                "审核通过 "

            else if (statue == No_Pass.status)
                "未审核通过 "

            else
                "未知"

        }

        fun getStatueDes(statue: Int): String {

            return if (statue == Register.status)
                "未上传"

            else if (statue == Upload.status)
                "已上传 "

            else if (statue == UnCheck.status)
                "未审核 "

            else if (statue == Check.status)
                "审核通过 "

            else if (statue == No_Pass.status)
                "未审核通过 "

            else
                "未知"

        }
    }
}
