package app.ui.binding

/** The home feed's section bindings, under the names HomeSectionAdapter gives them. */
typealias ViewSectionBaseBinding = FramedListBinding
typealias ViewHomeSectionBrandBinding = RecyclerPanelBinding
typealias ViewHomeSectionCategoryBinding = RecyclerSheetBinding
typealias ItemHomeAdBinding = ButtonCardBinding
