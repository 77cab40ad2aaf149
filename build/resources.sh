#!/usr/bin/env bash
# Android part of the Maven build (called by pom.xml in generate-sources):
#  - unpacks every AAR dependency (jetifying the android.support-based ones) and puts its classes.jar
#    into target/classes (test-only AARs into target/test-aar-classes);
#  - compiles src/main/res and each library's res with aapt2 and links them against framework-res.apk,
#    writing the R classes (app, com.luck.picture.lib, each library package) and target/resources.ap_;
#  - writes Robolectric's test_config.properties.
set -euo pipefail
target=$1
framework=$2
base=$(cd "$(dirname "$0")/.." && pwd)
aars="$target/aar-unpacked"
flat="$target/res-flat"
mkdir -p "$aars" "$flat" "$target/classes" "$target/aar-classes" "$target/generated-sources/r" "$target/test-aar-classes"

jetify_cp=$(ls "$target"/jetifier/*.jar | tr '\n' ':')

unpack() { # aar file, destination for its classes
    local aar=$1 classes=$2 name
    name=$(basename "$aar" .aar)
    local dir="$aars/$name"
    [ -f "$dir/.done" ] && return 0
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    if [[ $name != androidx.* ]] && [ -f "$dir/classes.jar" ] && unzip -p "$dir/classes.jar" | grep -ac 'android/support/' >/dev/null; then
        java -cp "$jetify_cp" "$base/build/Jetify.java" "$aar" "$dir.jetified.aar" 2>&1 | grep -v '^Note:' || true
        rm -rf "$dir"; mkdir -p "$dir"
        unzip -qo "$dir.jetified.aar" -d "$dir"
    fi
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -qo "$jar" -d "$classes" -x 'META-INF/*' 2>/dev/null || [ $? -eq 11 ]; fi
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        aapt2 compile --dir "$dir/res" -o "$flat/$name.zip"
    fi
    touch "$dir/.done"
}

for aar in "$target"/aar/*.aar; do unpack "$aar" "$target/aar-classes"; done
cp -r "$target/aar-classes/." "$target/classes/"
for aar in "$target"/aar-test/*.aar; do unpack "$aar" "$target/test-aar-classes"; done

packages=com.luck.picture.lib
overlays=()
for aar in "$target"/aar/*.aar; do
    name=$(basename "$aar" .aar)
    if [ -f "$flat/$name.zip" ]; then
        overlays+=(-R "$flat/$name.zip")
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aars/$name/AndroidManifest.xml" | head -1)
        packages="$packages:$pkg"
    fi
done

rm -f "$flat/app.zip"
if [ -d "$base/src/main/res" ]; then
    aapt2 compile --dir "$base/src/main/res" -o "$flat/app.zip"
    overlays+=(-R "$flat/app.zip")
fi

rm -rf "$target/generated-sources/r"; mkdir -p "$target/generated-sources/r"
aapt2 link -I "$framework" --manifest "$base/src/main/AndroidManifest.xml" \
    -o "$target/resources.ap_" --java "$target/generated-sources/r" \
    --stable-ids "$base/build/stable-ids.txt" \
    --extra-packages "$packages" --auto-add-overlay "${overlays[@]}" \
    $([ -d "$base/src/main/assets" ] && echo -A "$base/src/main/assets")

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_custom_package=com.elmetix.wlb_wls
PROPS
