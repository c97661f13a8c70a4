#!/usr/bin/env bash
# Run by Maven in generate-sources: puts the classes of each AAR on the class path, links the
# resources of the AARs and of the app with Debian's aapt2 into R classes and target/resources.ap_,
# and tells Robolectric where they are.
set -euo pipefail
t=$PWD/target
rm -rf "$t/aar" "$t/generated-sources/r" && mkdir -p "$t/aar" "$t/classes" "$t/test-classes/com/android/tools"
flats=() packages=(com.main)
package_of() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -1; }
for aar in "$t"/aars/main/*.aar "$t"/aars/test/*.aar; do
  d=$t/aar/$(basename "$aar" .aar) && unzip -qo "$aar" -d "$d"
  case $aar in */test/*) out=$t/test-classes ;; *) out=$t/classes ;; esac
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$out"; done
  [ "$out" = "$t/classes" ] || continue
  packages+=("$(package_of "$d/AndroidManifest.xml")")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    aapt2 compile --dir "$d/res" -o "$d.flata" && flats+=(-R "$d.flata")
  fi
done
aapt2 compile --dir src/main/res -o "$t/aar/app.flata"
aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml \
  --auto-add-overlay "${flats[@]}" -R "$t/aar/app.flata" --java "$t/generated-sources/r" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -o "$t/resources.ap_"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<END
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_resources=$PWD/src/main/res
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$t/resources.ap_
android_custom_package=$(package_of src/main/AndroidManifest.xml)
END
