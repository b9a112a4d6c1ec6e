#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to TARGET_DIR/aar-files (their classes go to TARGET_DIR/classes, where both
# compilers and the tests find them), then builds the app's resources with Debian's aapt: R classes for the app, for base.vpn.presentation and for
# every library whose AAR has resources, and the resources apk that Robolectric loads.
# Usage: build/aapt.sh TARGET_DIR GENERATED_SOURCES_DIR
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
target=$1 gen=$2
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/classes"
for file in "$target"/aar-files/*.aar; do
  dir="$target/aar/$(basename "$file" .aar)"
  [ "$dir" -nt "$file" ] && continue
  rm -rf "$dir" && mkdir -p "$dir" && (cd "$dir" && jar xf "$file")
  # What Debian's aapt (older than the libraries) cannot read: <id> tags, formats given to android: attrs, and
  # layouts that name an id before it is declared.
  find "$dir" -path '*/res/layout*' -name '*.xml' -exec sed -i -e 's|"@id/|"@+id/|g' {} +
  find "$dir" -path '*/res/values*' -name '*.xml' -exec sed -i -E \
    -e 's/<id name=/<item type="id" name=/g' -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && (cd "$target/classes" && jar xf "$jar")
  done
  touch "$dir"
done
args=() packages=base.vpn.presentation:com.pushwoosh.firebase
for aar in "$target"/aar/*/; do
  [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ] || continue
  args+=(-S "$aar/res")
  packages+=":$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)"
done
assets=()
[ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
mkdir -p "$gen" "$target/classes/com/android/tools"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${args[@]}" "${assets[@]}" \
  -I "$framework" -J "$gen" --extra-packages "$packages" -F "$target/resources.ap_"
cat > "$target/classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_custom_package=com.norravan.vpn
PROPS
