package com.lanroria.promusica.models

import java.util.Date
import java.util.UUID

/// Report model for tracking user reports
data class Report(
    val id: String = UUID.randomUUID().toString(),
    val reporterID: String,
    var targetType: ReportTargetType,
    var targetID: String,
    var reportType: ReportType,
    var description: String? = null,
    var evidenceURLs: List<String> = emptyList(),
    var status: ReportStatus = ReportStatus.PENDING,
    var reporterTrustWeight: Double = 1.0,
    var createdAt: Date = Date(),
    var reviewedAt: Date? = null,
    var reviewNote: String? = null,
    var isValid: Boolean? = null
)
