// Stand-in for OMID (FriendlyObstructionPurpose): why a view may cover the ad.
package modules;

public enum ModuleKind {
    OTHER
}
