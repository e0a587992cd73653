package app.ui.binding

/** Bindings under the names their screens give them (one class, several names). */

// The home feed's sections (HomeSectionAdapter).
typealias ViewSectionBaseBinding = FramedListBinding
typealias ViewHomeSectionBrandBinding = RecyclerPanelBinding
typealias ViewHomeSectionCategoryBinding = RecyclerSheetBinding
typealias ItemHomeAdBinding = ButtonCardBinding

/** The shelf's favourite articles tab names its binding so. */
typealias FragmentShelfArticlesBinding = ConstraintListBinding
