/*
 * One entry of a program; when no id is passed, a random UUID string is generated, and orderIndex
 * is always required.
 */
package com.lanroria.promusica.models

import java.util.UUID

data class ProgramItem(
    val id: String = UUID.randomUUID().toString(),
    var composer: String,
    var composerLifespan: String? = null,
    var title: String,
    var subtitle: String? = null,
    var duration: Long? = null,
    var soloists: List<String>? = null,
    var orderIndex: Int
)
