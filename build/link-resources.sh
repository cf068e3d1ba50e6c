#!/bin/sh
# Links the app's resources with the unpacked AARs' resources into target/resources.ap_ and
# writes R for the app and every library (target/generated-sources/r), with Debian's aapt.
# aapt 1 needs four changes to the AARs' resources, made on a copy under target/aar-res.
# Usage: build/link-resources.sh [OUT]; with OUT (default target) the AARs unpacked before are
# reused, and only the resource copies, R and the APK are written under OUT.
set -e
T=target
O=${1:-target}
# each AAR into its own folder; its classes (and libs/*.jar) into target/aar-classes
if [ "$O" = target ]; then
  rm -rf "$T/aars" "$T/aar-classes"
  mkdir -p "$T/aars" "$T/aar-classes"
  for a in "$T"/aar-files/*.aar; do
    n=$(basename "$a" .aar)
    mkdir -p "$T/aars/$n"
    (cd "$T/aars/$n" && jar xf "../../../$a")
    for j in "$T/aars/$n/classes.jar" "$T/aars/$n"/libs/*.jar; do
      if [ -f "$j" ]; then (cd "$T/aar-classes" && jar xf "../../$j"); fi
    done
  done
  rm -f "$T/aar-classes/META-INF/MANIFEST.MF"
fi
R="$O/generated-sources/r"
rm -rf "$O/aar-res" "$R"
mkdir -p "$O/aar-res" "$R"
pkgs=""
resargs=""
for d in "$T"/aars/*/; do
  n=$(basename "$d")
  [ -d "$d/res" ] || continue
  [ -n "$(ls -A "$d/res")" ] || continue
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  cp -r "$d/res" "$O/aar-res/$n"
  find "$O/aar-res/$n" -path '*/values*/*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
    -e 's#<attr format="[^"]*"[[:space:]]+(name="android:[^"]*")#<attr \1#g' \
    -e 's#<dimen name="([^"]*)">([^<]*%)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g' {} +
  find "$O/aar-res/$n" -path '*/layout*/*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
  resargs="$resargs -S $O/aar-res/$n"
  pkgs="$pkgs${pkgs:+:}$p"
done
# uCrop is a stand-in in stubs/ with no resources of its own; its R (which the code reads ids from)
# is written with the same ids, as a linked library's R would be.
pkgs="$pkgs:com.yalantis.ucrop"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -A src/main/assets $resargs \
  -I "$T/android-link.jar" -J "$R" --extra-packages "$pkgs" -F "$O/resources.ap_"
