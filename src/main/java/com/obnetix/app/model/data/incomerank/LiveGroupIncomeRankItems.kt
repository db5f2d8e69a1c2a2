package com.obnetix.app.model.data.incomerank

class LiveGroupIncomeRankItems(
        var items: List<LiveGroupIncomeRankItem>
)
