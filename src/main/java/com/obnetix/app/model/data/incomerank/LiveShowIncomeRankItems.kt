package com.obnetix.app.model.data.incomerank

class LiveShowIncomeRankItems(
        var items: List<LiveShowIncomeRankItem>
)
